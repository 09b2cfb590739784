/*
 * Small serializable pair of name and id, with an optional remark and a change flag. The
 * constructors fix name and id. The two-argument form leaves remark null, and change starts false
 * until setChange is called.
 */
package com.obralio.yhmindcloud.bean;

import java.io.Serializable;

public class Simple implements Serializable {
    private String name;
    private String id;
    private String remark;
    private boolean change;

    public Simple(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public Simple(String name, String id, String remark) {
        this.name = name;
        this.id = id;
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
