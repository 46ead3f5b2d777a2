/*
 * Holds one page of entries, each joining an avator and a name to one order's order_sn and
 * payment. The list is null and hasNextPage false until set, and no totals are kept.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of this month's orders behind a salesman's figures (business/getYeJiAndShouYiList).
 */
public class SmThisMonthRoot {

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

        private String avator;
        private String name;
        /**
         * The underscore stays in the accessors, so the bean property is order_sn, unlike orderSn
         * in the order beans.
         */
        private String order_sn;
        /**
         * A double that defaults to 0.0. Summing these for a total is left to the caller, and the
         * sum can carry binary rounding.
         */
        private double payment;

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public double getPayment() {
            return payment;
        }

        public void setPayment(double payment) {
            this.payment = payment;
        }
    }
}
