/*
 * Nests three levels: the root holds the money total and one page object, the page holds
 * hasNextPage and its orders, and each order holds its amounts and goods lines. The types carry no
 * logic. Every value, including the total, is kept as set and is not computed from the orders
 * here.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * The orders of a salesman's customers with their total (business/getDownUserOrderList).
 */
public class DownUserOrderListRoot {

    /**
     * money is a double set as a whole. Nothing here sums it from the payment of the listed orders
     * or checks that it matches them.
     */
    private double money;
    private OrderListBean orderList;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public OrderListBean getOrderList() {
        return orderList;
    }

    public void setOrderList(OrderListBean orderList) {
        this.orderList = orderList;
    }

    public static class OrderListBean {

        /**
         * Reads false when unset, so a page without this value looks like the last one.
         */
        private boolean hasNextPage;
        /**
         * list and goodsList are null until set. Callers reading a page must handle a null list as
         * well as an empty one.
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

            private String contactName;
            private String orderSn;
            private String createAt;
            /**
             * The four amounts are separate doubles, and no relation between them is enforced
             * here. payment is not derived from allPrice, postFee and discountMoney, so the four
             * can disagree if they were set that way.
             */
            private double postFee;
            private double allPrice;
            private double discountMoney;
            private double payment;
            private List<GoodsListBean> goodsList;

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public double getPostFee() {
                return postFee;
            }

            public void setPostFee(double postFee) {
                this.postFee = postFee;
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

            public double getPayment() {
                return payment;
            }

            public void setPayment(double payment) {
                this.payment = payment;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            /** The same fields as an order line of the customer's own order list. */
            public static class GoodsListBean extends OrderListRoot.ListBean.GoodsListBean {
            }
        }
    }
}
