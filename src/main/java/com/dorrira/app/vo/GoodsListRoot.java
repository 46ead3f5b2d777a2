/*
 * Holds one page of goods results: hasNextPage for paging, plus a list of entries, each with its
 * ids, image, name, unit, origin, factory and priceH. Every type here is a plain holder with no
 * logic or checks.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of goods (goods/goods/list, goods/findGoods).
 */
public class GoodsListRoot {

    /**
     * Reads false when unset, so any code that stops paging on false treats a page without this
     * value as the last one.
     */
    private boolean hasNextPage;
    /**
     * Null until set. An empty page and an absent list are different states here, so callers
     * iterating the list need a null check.
     */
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
         * goodsId and productId are kept as separate strings. Nothing here links one to the other
         * or requires either to be non-null.
         */
        private String goodsId;
        private String productId;
        private String imgurl;
        private String name;
        private String unit;
        private String origin;
        private String factory;
        private double priceH;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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
    }
}
