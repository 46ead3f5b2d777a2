/*
 * Holds one page of order entries. Each entry carries orderId, name, date, phone and address as
 * text, plus a nested list of goods lines with image, name, money and num. The page flag is false,
 * and the entry list and each goods list are null, until set. Nothing here totals the goods or
 * checks them against the order.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of order messages with their goods (cms/getNewsByOrder).
 */
public class NewsByOrderRoot {

    /**
     * Defaults to false, so a missing flag reads as the last page.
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

        private String orderId;
        private String name;
        private String date;
        private String phone;
        private String address;
        /**
         * Null until set, independently of the outer list, so each entry needs its own null check
         * before looping.
         */
        private List<GoodslistBean> goodslist;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        public static class GoodslistBean {

            private String goodsImg;
            private String goodsName;
            /**
             * Nothing here states whether money covers one unit or all num units, and no method
             * multiplies the two.
             */
            private double money;
            /**
             * An int that defaults to 0, so an unset count reads as zero.
             */
            private int num;

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
