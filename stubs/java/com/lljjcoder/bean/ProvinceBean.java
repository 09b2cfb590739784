// Stand-in for ProvinceBean of the CityPicker library (com.lljjcoder): a province and its cities;
// toString gives its name.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {
    private final String name;
    private final List<CityBean> cities;

    public ProvinceBean(String name, List<CityBean> cities) {
        this.name = name;
        this.cities = cities;
    }

    public List<CityBean> getCityList() {
        return cities;
    }

    @Override
    public String toString() {
        return name;
    }
}
