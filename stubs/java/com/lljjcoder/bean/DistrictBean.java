// Stand-in for DistrictBean of the CityPicker library (com.lljjcoder): a district; toString gives its name.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
