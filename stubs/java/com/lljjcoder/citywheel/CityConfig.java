// Stand-in for CityConfig of the CityPicker library (com.lljjcoder): the picker's title, the province
// chosen at first and the colour of the confirm button.
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String title;
    private final String province;
    private final String confirmTextColor;

    private CityConfig(Builder builder) {
        title = builder.title;
        province = builder.province;
        confirmTextColor = builder.confirmTextColor;
    }

    public String getTitle() {
        return title;
    }

    public String getDefaultProvinceName() {
        return province;
    }

    public String getConfirmTextColorStr() {
        return confirmTextColor;
    }

    /**
     * The picker shows plain lists, which never wrap round, so the cyclic settings change nothing.
     */
    public static class Builder {
        private String title;
        private String province;
        private String confirmTextColor;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
