/*
 * Wraps a list of service orders in data; each DataBean carries the order's state, price, times,
 * cancellation info, worker and address as nested beans. The outer class is not Serializable, but
 * DataBean and every type it nests are. A single order can therefore be put in a Bundle or Intent,
 * while the wrapper cannot.
 */
package com.obralio.yhmindcloud.bean;

import java.io.Serializable;
import java.util.List;

public class HomeServiceeOrderInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private Service_detailBean service_detail;
        /**
         * status is text, and no constants for its values are defined here.
         */
        private String status;
        private String total_price;
        /**
         * Stays null unless filled, so callers check it before reading the cancel reasons.
         */
        private Cancel_infoBean cancel_info;
        private String shop_id;
        private String service_id;
        private WorkerBean worker;
        /**
         * Reuses AddressInfo, which must stay Serializable or writing a DataBean throws
         * NotSerializableException.
         */
        private AddressInfo address_detail;
        private String number;
        private String create_time;
        /**
         * Each timestamp, daka_time included, is a String, so ordering or formatting requires
         * parsing first.
         */
        private String daka_time;
        private String finish_time;
        private String pay_time;

        public String getId() {
            return id;
        }

        public Service_detailBean getService_detail() {
            return service_detail;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public Cancel_infoBean getCancel_info() {
            return cancel_info;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getService_id() {
            return service_id;
        }

        public WorkerBean getWorker() {
            return worker;
        }

        public AddressInfo getAddress_detail() {
            return address_detail;
        }

        public String getNumber() {
            return number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDaka_time() {
            return daka_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public static class Cancel_infoBean implements Serializable {
            private String reason;
            /**
             * Holds two reasons side by side, reason and merchant_reason, plus their own
             * create_time.
             */
            private String merchant_reason;
            private String create_time;

            public String getReason() {
                return reason;
            }

            public String getMerchant_reason() {
                return merchant_reason;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        public static class Service_detailBean implements Serializable {
            private String name;
            private String is_to_door;
            /**
             * head_imgs is one String here, unlike the List<String> in HomeServiceeInfo, so values
             * cannot be copied across directly.
             */
            private String head_imgs;
            private String shop_name;
            private String price;
            private String unit;

            public String getName() {
                return name;
            }

            public String getIs_to_door() {
                return is_to_door;
            }

            public String getHead_imgs() {
                return head_imgs;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }
        }

        public static class WorkerBean implements Serializable {
            /**
             * phone and real_name match the name and number that BaseAty.callDialog takes.
             */
            private String phone;
            private String real_name;

            public String getPhone() {
                return phone;
            }

            public String getReal_name() {
                return real_name;
            }
        }
    }
}
