/*
 * Holds about-us details as strings. With no setters, the fields stay null unless filled
 * reflectively by field name, as a JSON mapper does, so callers must handle null.
 */
package com.obralio.yhmindcloud.bean;

public class AboutUsInfo {
    private String logo;
    private String customer_service;
    private String tonow;
    private String company;
    private String clause;

    public String getLogo() {
        return logo;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public String getTonow() {
        return tonow;
    }

    public String getCompany() {
        return company;
    }

    public String getClause() {
        return clause;
    }
}
