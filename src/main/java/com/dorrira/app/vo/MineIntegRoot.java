/*
 * Only the innermost record carries data, because DataBean and PageInfoBean declare no fields and
 * serve only as nesting. Each class is static, so a record is created as new
 * MineIntegRoot.DataBean.PageInfoBean.ListBean() with no outer instance.
 */
package com.dorrira.app.vo;

/**
 * Points records, data.pageInfo.list; only the record bean is used (MyMineIntegAdapter), no screen
 * loads the wrapper.
 */
public class MineIntegRoot {

    public static class DataBean {

        public static class PageInfoBean {

            public static class ListBean {

                private int type;
                /**
                 * The amount is text, so arithmetic on it needs parsing first.
                 */
                private String money;
                private String createAt;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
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
}
