/*
 * Holds one page of saved goods: a flag telling whether another page follows, and a list of
 * entries, each a plain record of goodsId, name, priceH, unit, city and imgurl. No method here
 * fetches or merges pages, so a caller that appends pages keeps its own combined list.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of collected goods (member/goods/collectList).
 */
public class MineCollectRoot {

    /**
     * False by default, so a page that lacks the flag ends the paging.
     */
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

        private String goodsId;
        private String name;
        /**
         * A double, so sums of prices can carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004 before any formatting.
         */
        private double priceH;
        private String unit;
        private String city;
        private String imgurl;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPriceH() {
            return priceH;
        }

        public void setPriceH(double priceH) {
            this.priceH = priceH;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
