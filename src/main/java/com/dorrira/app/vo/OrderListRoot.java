/*
 * Holds one page of orders and, for each order, its amounts, time strings, address and goods
 * lines. The outer class only pages, through hasNextPage and the list. Each order, its goods
 * lines, detail lines and address implement Serializable, so one order can go through Java
 * serialization on its own, though the page wrapper cannot. Every value is set one by one, and
 * nothing here derives one value from another.
 */
package com.dorrira.app.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders (order/order/getOrderList). One ListBean is also the answer of
 * order/order/info and of the add-order calls, and is passed between screens.
 */
public class OrderListRoot {

    /**
     * False unless set, so a page that omits it reads as the last one.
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

    /**
     * Java serialization of an order reaches every field, so goodsList and detailList must hold
     * serializable list types such as ArrayList, because the List type itself does not promise
     * that. With no declared serialVersionUID, the runtime derives one from the class shape, so
     * adding or removing a field stops copies written before the change from reading back.
     */
    public static class ListBean implements Serializable {

        /**
         * There are two identifiers plus orderSn; nothing here keeps id and orderId equal or links
         * either one to orderSn.
         */
        private String id;
        private String orderId;
        private String orderSn;
        /**
         * An int, so an order whose status was never set reads as 0, the same as a received 0.
         */
        private int status;
        /**
         * payment, allPrice, discountMoney and postFee are each set on their own, and no method
         * derives one from another, so a caller that needs a relation between them computes and
         * rounds it itself; double sums can carry binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double payment;
        private double allPrice;
        private double discountMoney;
        private double postFee;
        /**
         * Kept as text, and its values are not checked here.
         */
        private String paytype;
        /**
         * All four times are plain text with no parsing or ordering, and payAt, consignAt and
         * endAt stay null until set, so null is the only sign here that a time is absent.
         */
        private String createAt;
        private String payAt;
        private String consignAt;
        private String endAt;
        /**
         * A String, unlike the int total on each goods line, so comparing them needs parsing, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String goodsNum;
        private List<GoodsListBean> goodsList;
        /**
         * Items are DetailListBean, which only extends GoodsListBean, so both lists carry the same
         * fields; they are set separately, and either may differ from the other or be null.
         */
        private List<DetailListBean> detailList;
        /**
         * The type name AdressBean differs from the property name address.
         */
        private AdressBean address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getPayment() {
            return payment;
        }

        public void setPayment(double payment) {
            this.payment = payment;
        }

        public double getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public double getPostFee() {
            return postFee;
        }

        public void setPostFee(double postFee) {
            this.postFee = postFee;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getPayAt() {
            return payAt;
        }

        public void setPayAt(String payAt) {
            this.payAt = payAt;
        }

        public String getConsignAt() {
            return consignAt;
        }

        public void setConsignAt(String consignAt) {
            this.consignAt = consignAt;
        }

        public String getEndAt() {
            return endAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public AdressBean getAddress() {
            return address;
        }

        public void setAddress(AdressBean address) {
            this.address = address;
        }

        /**
         * Serializable itself, so DetailListBean inherits serializability; a new field here of a
         * non-serializable type would make writing an order fail with NotSerializableException.
         */
        public static class GoodsListBean implements Serializable {

            private String goodsId;
            private String goodsName;
            private String spec;
            /**
             * An int count that defaults to 0. No line total is stored, so for priceH 12.5 with
             * total 2 the caller computes 25.0.
             */
            private int total;
            private double priceH;
            private String imgurl;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public double getPriceH() {
                return priceH;
            }

            public void setPriceH(double priceH) {
                this.priceH = priceH;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }
        }

        /** The same goods line as GoodsListBean, as the order detail lists it. */
        public static class DetailListBean extends GoodsListBean {
        }

        public static class AdressBean implements Serializable {

            /**
             * Six text fields with no combined address; each may be null when the answer leaves it
             * out.
             */
            private String receiverName;
            private String receiverPhone;
            private String receiverProvince;
            private String receiverCity;
            private String receiverCounty;
            private String receiverAddress;

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getReceiverProvince() {
                return receiverProvince;
            }

            public void setReceiverProvince(String receiverProvince) {
                this.receiverProvince = receiverProvince;
            }

            public String getReceiverCity() {
                return receiverCity;
            }

            public void setReceiverCity(String receiverCity) {
                this.receiverCity = receiverCity;
            }

            public String getReceiverCounty() {
                return receiverCounty;
            }

            public void setReceiverCounty(String receiverCounty) {
                this.receiverCounty = receiverCounty;
            }

            public String getReceiverAddress() {
                return receiverAddress;
            }

            public void setReceiverAddress(String receiverAddress) {
                this.receiverAddress = receiverAddress;
            }
        }
    }
}
