/*
 * Wraps a list of buildings; each BuildingBean keeps its id, road and building name as strings,
 * and the list stays null until filled.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class BuildingInfo {
    private List<BuildingBean> building;

    public List<BuildingBean> getBuilding() {
        return building;
    }

    public static class BuildingBean {
        private String id;
        private String road;
        private String building_name;

        public String getId() {
            return id;
        }

        public String getRoad() {
            return road;
        }

        public String getBuilding_name() {
            return building_name;
        }
    }
}
