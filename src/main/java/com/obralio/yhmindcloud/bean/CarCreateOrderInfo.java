/*
 * Groups an order id and the amount due with a nested set of payment-request parameters, all held
 * as strings.
 */
package com.obralio.yhmindcloud.bean;

public class CarCreateOrderInfo {
    private String order_id;
    private String needtopay;
    private Trade_paramBean trade_param;

    public String getOrder_id() {
        return order_id;
    }

    public String getNeedtopay() {
        return needtopay;
    }

    public Trade_paramBean getTrade_param() {
        return trade_param;
    }

    /**
     * Every parameter, timestamp included, is typed String, so this class does no numeric
     * conversion and no checking of sign.
     */
    public static class Trade_paramBean {
        private String appid;
        private String sign;
        private String timestamp;
        private String noncestr;
        private String partnerid;
        private String prepayid;

        public String getAppid() {
            return appid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }
    }
}
