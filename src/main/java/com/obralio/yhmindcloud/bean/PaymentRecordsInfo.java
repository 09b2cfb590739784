/*
 * Groups bills by month. The top-level list holds DataBean entries, each a month string with its
 * own list of BillsBeanX records giving house_address, pay_time and actual_pay. Callers walk two
 * levels of lists, and either level may be null.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class PaymentRecordsInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String month;
        private List<BillsBeanX> bills;

        public String getMonth() {
            return month;
        }

        public List<BillsBeanX> getBills() {
            return bills;
        }

        public static class BillsBeanX {
            private String house_address;
            private String pay_time;
            private String actual_pay;

            public String getHouse_address() {
                return house_address;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getActual_pay() {
                return actual_pay;
            }
        }
    }
}
