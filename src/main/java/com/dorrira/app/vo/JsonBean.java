/*
 * Nests three levels: a province holds its cities, and each city holds its districts as plain
 * strings in area. A district therefore has only a name and no type of its own.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A province of the province.json asset, with its cities and their districts.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {

        private String name;
        /**
         * area, like city, is null until set, so callers need a null check before iterating it.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
