/*
 * Carries one repair record: contact, location, category, cost, timestamps and status, plus three
 * nested parts (image paths, an evaluation block and a unit name). Every field is read only
 * through getters, and nothing in the class assigns one, so each may be null. All scalar values,
 * including cost and times, are kept as strings.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class RepairDetailsInfo {
    private String id;
    private String contact_name;
    private String contact_phone;
    private String location;
    private String class_type;
    private String class_name;
    private String create_time;
    private String content;
    /**
     * The stored list itself is returned, so a caller that edits it changes this record. It may be
     * null as well as empty.
     */
    private List<ImgsBean> imgs;
    /**
     * Kept as text. Parse it before any arithmetic, and expect null or non-numeric input.
     */
    private String repair_cost;
    private String number;
    private String payment_time;
    private String order_time;
    private String status;
    private String repair;
    private String repair_type;
    /**
     * Null when no such block is present, so check it before calling getUnit_name.
     */
    private WaipaiBean waipai;
    private PinglunBean pinglun;

    public String getId() {
        return id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getLocation() {
        return location;
    }

    public String getClass_type() {
        return class_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public String getRepair_cost() {
        return repair_cost;
    }

    public String getNumber() {
        return number;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getStatus() {
        return status;
    }

    public String getRepair() {
        return repair;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public WaipaiBean getWaipai() {
        return waipai;
    }

    /**
     * Same null rule as waipai. Check it before reading any evaluation string.
     */
    public PinglunBean getPinglun() {
        return pinglun;
    }

    public static class ImgsBean {
        private String path;

        public String getPath() {
            return path;
        }
    }

    public static class PinglunBean {
        private String evaluation_content;
        private String evaluation;
        private String evaluation_time;

        public String getEvaluation_content() {
            return evaluation_content;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getEvaluation_time() {
            return evaluation_time;
        }
    }

    public static class WaipaiBean {
        private String unit_name;

        public String getUnit_name() {
            return unit_name;
        }
    }
}
