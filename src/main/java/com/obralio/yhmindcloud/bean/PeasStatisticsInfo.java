/*
 * Holds a title with two quantity strings, bean_quantity and payment_quantity, through plain
 * getters and setters; the quantities are text, so any sum needs parsing first.
 */
package com.obralio.yhmindcloud.bean;

public class PeasStatisticsInfo {
    private String title;
    private String bean_quantity;
    private String payment_quantity;

    public String getPayment_quantity() {
        return payment_quantity;
    }

    public void setPayment_quantity(String payment_quantity) {
        this.payment_quantity = payment_quantity;
    }

    public String getBean_quantity() {
        return bean_quantity;
    }

    public void setBean_quantity(String bean_quantity) {
        this.bean_quantity = bean_quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
