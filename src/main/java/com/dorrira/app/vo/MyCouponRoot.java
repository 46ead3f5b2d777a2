/*
 * Holds a list of coupon entries, each with an id, a name, two amounts (money and enoughMoney),
 * and start and end times as text. Unlike the paged beans, it has no flag for further pages.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * The user's coupons (member/getMyCouponList, member/getMyCanCouponList).
 */
public class MyCouponRoot {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String name;
        /**
         * Both amounts default to 0.0 when unset; nothing here compares money with enoughMoney or
         * checks a total against either one.
         */
        private double money;
        private double enoughMoney;
        /**
         * The accessors keep this exact spelling, so the bean property is sartAt.
         */
        private String sartAt;
        private String endAt;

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

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getEnoughMoney() {
            return enoughMoney;
        }

        public void setEnoughMoney(double enoughMoney) {
            this.enoughMoney = enoughMoney;
        }

        public String getSartAt() {
            return sartAt;
        }

        public void setSartAt(String sartAt) {
            this.sartAt = sartAt;
        }

        public String getEndAt() {
            return endAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }
    }
}
