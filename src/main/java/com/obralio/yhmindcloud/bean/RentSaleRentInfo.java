/*
 * Extends RentSaleSaleInfo with deposit_form, renting_type and two lists: peitao, whose entries
 * each pair an id with a name, and mating, a list of plain strings. Every field of the parent,
 * including imgs and the coordinates, is inherited unchanged.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class RentSaleRentInfo extends RentSaleSaleInfo {
    private String deposit_form;
    private String renting_type;
    private List<PeitaoBean> peitao;
    private List<String> mating;

    public String getDeposit_form() {
        return deposit_form;
    }

    public String getRenting_type() {
        return renting_type;
    }

    public List<PeitaoBean> getPeitao() {
        return peitao;
    }

    public List<String> getMating() {
        return mating;
    }

    public static class PeitaoBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
