/*
 * Holds one page of units: hasNextPage plus a list of entries, each with danwbh, dwmch and a
 * selected flag, all as plain fields.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of ERP units (business/getErpUser); selected is local state of the picker.
 */
public class ExpUserRoot {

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

        private String danwbh;
        private String dwmch;
        /**
         * selected starts false for every entry and changes only through setSelected, so all
         * entries of a fresh page are unselected until the picker marks one.
         */
        private boolean selected;

        public String getDanwbh() {
            return danwbh;
        }

        public void setDanwbh(String danwbh) {
            this.danwbh = danwbh;
        }

        public String getDwmch() {
            return dwmch;
        }

        public void setDwmch(String dwmch) {
            this.dwmch = dwmch;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
