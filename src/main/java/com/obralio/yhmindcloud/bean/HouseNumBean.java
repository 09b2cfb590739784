/*
 * Holds a list of entries that each pair an id with a room_number string; this nested HouseBean is
 * a separate type from the top-level HouseBean class.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class HouseNumBean {
    private List<HouseBean> house;

    public List<HouseBean> getHouse() {
        return house;
    }

    public static class HouseBean {
        private String id;
        private String room_number;

        public String getId() {
            return id;
        }

        public String getRoom_number() {
            return room_number;
        }
    }
}
