/*
 * Describes one house entry with an id, name and register, plus a PivotBean carrying checked and
 * type strings. It has no setters, and pivot may be null, in which case calls made through
 * getPivot() throw.
 */
package com.obralio.yhmindcloud.bean;

public class MyHouseBean {
    private String id;
    private PivotBean pivot;
    private String name;
    private String register;

    public String getId() {
        return id;
    }

    public PivotBean getPivot() {
        return pivot;
    }

    public String getName() {
        return name;
    }

    public String getRegister() {
        return register;
    }

    public static class PivotBean {
        private String checked;
        private String type;

        public String getChecked() {
            return checked;
        }

        public String getType() {
            return type;
        }
    }
}
