// Stand-in for CityBean of the CityPicker library (com.lljjcoder): a city and its districts; toString
// gives its name.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {
    private final String name;
    private final List<DistrictBean> districts;

    public CityBean(String name, List<DistrictBean> districts) {
        this.name = name;
        this.districts = districts;
    }

    public List<DistrictBean> getDistrictList() {
        return districts;
    }

    @Override
    public String toString() {
        return name;
    }
}
