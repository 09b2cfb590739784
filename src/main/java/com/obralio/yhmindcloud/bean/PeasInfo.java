/*
 * Exposes PeasNewInfo's fields under the nested name RecordsBean.DataBean and adds nothing of its
 * own.
 */
package com.obralio.yhmindcloud.bean;

public class PeasInfo {
    public static class RecordsBean {
        public static class DataBean extends PeasNewInfo {
        }
    }
}
