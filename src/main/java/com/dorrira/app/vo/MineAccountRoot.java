/*
 * Holds a balance stored as a double next to one page of records whose amounts are stored as text.
 * The page reports through hasNextPage whether more records follow, and its list is null until
 * set.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * The balance and a page of its records (member/getMyMoney).
 */
public class MineAccountRoot {

    /**
     * A double that defaults to 0.0, so an answer that leaves out the balance reads as zero.
     */
    private double money;
    private PageInfoBean moneyList;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public PageInfoBean getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(PageInfoBean moneyList) {
        this.moneyList = moneyList;
    }

    public static class PageInfoBean {

        /**
         * Defaults to false, so an answer that never sets it reads as the last page.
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

            private int type;
            private String createAt;
            /**
             * Text, unlike the double balance above, so any arithmetic needs parsing first, and
             * Double.parseDouble throws on null or non-numeric text.
             */
            private String money;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
