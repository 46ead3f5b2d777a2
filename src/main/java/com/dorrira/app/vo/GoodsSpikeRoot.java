/*
 * Holds the flash-sale goods as one list of entries. Unlike the paged goods types, it has no
 * hasNextPage flag.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * The flash-sale goods (goods/getGoodsSpike).
 */
public class GoodsSpikeRoot {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String goodsId;
        /**
         * goodsSpikeId is a separate id from goodsId. The two are kept side by side, and nothing
         * here checks any link between them.
         */
        private String goodsSpikeId;
        private String imgurl;
        private String name;
        /**
         * percentage is a String, not a number. Code doing arithmetic on it has to parse it and
         * handle text that is not numeric.
         */
        private String percentage;
        /**
         * priceY and price are doubles set independently. Nothing here keeps one above the other
         * or derives percentage from them.
         */
        private double priceY;
        private double price;
        /**
         * endAt is kept as text with no format checked, so code comparing it with a time has to
         * parse it first.
         */
        private String endAt;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsSpikeId() {
            return goodsSpikeId;
        }

        public void setGoodsSpikeId(String goodsSpikeId) {
            this.goodsSpikeId = goodsSpikeId;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public double getPriceY() {
            return priceY;
        }

        public void setPriceY(double priceY) {
            this.priceY = priceY;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getEndAt() {
            return endAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }
    }
}
