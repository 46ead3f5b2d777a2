/*
 * Holds the goods lines chosen for an order, with one postage amount for the whole set and one per
 * line. The two postage values are set independently: nothing here sums the per-line postFee into
 * allPostFee or checks that they agree.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * The checked goods of an order with their postage (order/cart/cartCheck; goods/check and
 * goods/goodsSpikeCheck answer one GoodsListBean).
 */
public class OrderGoodsRoot {

    /**
     * Defaults to 0.0 when the answer leaves it unset.
     */
    private double allPostFee;
    private List<GoodsListBean> goodsList;

    public double getAllPostFee() {
        return allPostFee;
    }

    public void setAllPostFee(double allPostFee) {
        this.allPostFee = allPostFee;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean {

        private double postFee;
        /**
         * Free text; no structure inside the spec is read here.
         */
        private String spec;
        private String goodsName;
        private double priceH;
        /**
         * No line total is stored, so a caller multiplies the two; for example, priceH 12.5 with
         * total 3 gives 37.5.
         */
        private int total;
        private String imgurl;

        public double getPostFee() {
            return postFee;
        }

        public void setPostFee(double postFee) {
            this.postFee = postFee;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getPriceH() {
            return priceH;
        }

        public void setPriceH(double priceH) {
            this.priceH = priceH;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
