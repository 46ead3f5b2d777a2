/*
 * Holds one page of goods entries, each with id, name, imgurl, unit, origin and factory as text,
 * two prices and a numSale count. hasNextPage defaults to false and the list to null, and nothing
 * here sorts, filters or fetches further pages.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of special or new goods (goods/specialDrug).
 */
public class SpecialDrugRoot {

    private boolean hasNextPage;
    private List<ListBean> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Text, so an id from here compares with equals against ids held elsewhere, such as
         * goodsId in the other beans.
         */
        private String id;
        private String name;
        private String imgurl;
        private String unit;
        private String origin;
        private String factory;
        /**
         * priceH and priceF are independent doubles; no method compares them or derives a
         * difference, so a caller showing, for example, 20.0 beside 25.0 computes any gap itself.
         */
        private double priceH;
        private double priceF;
        /**
         * An int, so an entry without a count reads as 0.
         */
        private int numSale;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getFactory() {
            return factory;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public double getPriceH() {
            return priceH;
        }

        public void setPriceH(double priceH) {
            this.priceH = priceH;
        }

        public double getPriceF() {
            return priceF;
        }

        public void setPriceF(double priceF) {
            this.priceF = priceF;
        }

        public int getNumSale() {
            return numSale;
        }

        public void setNumSale(int numSale) {
            this.numSale = numSale;
        }
    }
}
