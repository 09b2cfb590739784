/*
 * Wraps a data object holding one id. Check getData for null before reading it.
 */
package com.obralio.yhmindcloud.bean;

public class WyOrderInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
