/*
 * Holds one value-added service order: identifiers, payment and price values, status, service
 * name, logo and type, contact details, a series of times from appointment to completion, and a
 * note. Every field is a string read through a getter, and nothing here assigns one, so any of
 * them may be null, for example complete_time when none was filled in.
 */
package com.obralio.yhmindcloud.bean;

public class ValueaddedServicesOrderInfo {
    private String id;
    private String order_number;
    /**
     * real_payment, price and amount are text. Parse them before arithmetic, since "2" times "15"
     * gives 30 only once both are parsed.
     */
    private String real_payment;
    /**
     * status is a string, so compare its text rather than a number.
     */
    private String status;
    private String logo;
    private String name;
    private String price;
    private String amount;
    private String type;
    private String active_bean;
    private String address;
    private String user_name;
    private String phone;
    private String appointment_time;
    private String buy_time;
    private String payment_time;
    private String order_time;
    private String complete_time;
    private String note;

    public String getId() {
        return id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getReal_payment() {
        return real_payment;
    }

    public String getStatus() {
        return status;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getActive_bean() {
        return active_bean;
    }

    public String getAddress() {
        return address;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getNote() {
        return note;
    }
}
