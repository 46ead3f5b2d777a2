/*
 * Carries a customer's purchase totals together with one page of the goods behind them. The outer
 * bean holds the overall sum and count. The nested GoodsInfoBean holds the paging flag and the
 * rows, and each row is one purchased item. All three classes only store what their setters
 * receive and compute nothing.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * Purchase totals and a page of purchased goods (member/getUserOrderStatisticsList).
 */
public class UserOrderStatisticsRoot {

    /**
     * A double, so sums of prices can carry binary rounding; format it before showing it.
     */
    private double allMoney;
    /**
     * Not derived from the rows below, and the class never checks that it matches the sum of their
     * totals.
     */
    private int allNum;
    /**
     * Null until set, so callers reading goodsInfo.getList must check it first.
     */
    private GoodsInfoBean goodsInfo;

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * Static nested, with the same paging shape as other list results: a next-page flag that is
     * false by default, and a list that is null until set.
     */
    public static class GoodsInfoBean {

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

            private String name;
            /**
             * A double price per item. Multiplying it by total to get a line sum is left to the
             * caller.
             */
            private double priceH;
            private String spec;
            private String city;
            /**
             * An int count that defaults to 0 when never set.
             */
            private int total;
            private String createAt;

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

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }
        }
    }
}
