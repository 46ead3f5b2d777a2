/*
 * Carries one goods' details together with three fields filled later by the screens. It implements
 * Serializable, so the whole object, image lists included, can travel as one Intent extra. The
 * nested image type is Serializable too, which the lists need: if a list held an element that is
 * not Serializable, writing the object would throw NotSerializableException.
 */
package com.dorrira.app.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One goods' details (goods/goodsInfo). goodsId, spikeGoodsId and buyNum are set by the
 * screens before the goods is passed on to the order screen.
 */
public class GoodsRoot implements Serializable {

    private String name;
    private String title;
    private String unit;
    private String origin;
    private String factory;
    private String imgurl;
    /**
     * stock and mg are ints and read 0 when unset, so an absent stock value looks the same as none
     * left.
     */
    private int stock;
    private double priceH;
    private int mg;
    private String productId;
    /**
     * goodsId and spikeGoodsId stay null, and buyNum stays 0, until a screen sets them. Any code
     * reading these fields on this object sees those empty values if they were never set.
     */
    private String goodsId;
    private String spikeGoodsId;
    private int buyNum;
    /**
     * Both image lists use the same entry type, which holds only imgurl. Each list is null until
     * set, so callers need a null check before showing either one.
     */
    private List<GoodsImagesListBean> goodsImagesList;
    private List<GoodsImagesListBean> goodsMainImages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public double getPriceH() {
        return priceH;
    }

    public void setPriceH(double priceH) {
        this.priceH = priceH;
    }

    public int getMg() {
        return mg;
    }

    public void setMg(int mg) {
        this.mg = mg;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSpikeGoodsId() {
        return spikeGoodsId;
    }

    public void setSpikeGoodsId(String spikeGoodsId) {
        this.spikeGoodsId = spikeGoodsId;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public List<GoodsImagesListBean> getGoodsImagesList() {
        return goodsImagesList;
    }

    public void setGoodsImagesList(List<GoodsImagesListBean> goodsImagesList) {
        this.goodsImagesList = goodsImagesList;
    }

    public List<GoodsImagesListBean> getGoodsMainImages() {
        return goodsMainImages;
    }

    public void setGoodsMainImages(List<GoodsImagesListBean> goodsMainImages) {
        this.goodsMainImages = goodsMainImages;
    }

    /**
     * This type must stay Serializable for GoodsRoot to serialize. As a static nested class it
     * holds no hidden reference to an outer object, so it serializes on its own.
     */
    public static class GoodsImagesListBean implements Serializable {

        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
