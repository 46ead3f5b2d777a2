/*
 * Holds two parts side by side: a list of notices, each with an id and a title, and a page object
 * whose list holds goods entries with an id, image, name and priceH. Reaching a goods entry takes
 * getPageInfo().getList(), and either step returns null when that part was never set.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * The home page's notices and special goods (goods/homeInfo).
 */
public class HomeInfoRoot {

    private List<CmsNoticesBean> cmsNotices;
    /**
     * pageInfo is a single object, not a list, and it carries no hasNextPage, so the home data has
     * no paging flag.
     */
    private PageInfoBean pageInfo;

    public List<CmsNoticesBean> getCmsNotices() {
        return cmsNotices;
    }

    public void setCmsNotices(List<CmsNoticesBean> cmsNotices) {
        this.cmsNotices = cmsNotices;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class CmsNoticesBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class PageInfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Here the goods entry's key is named id, not goodsId as in the other goods types.
             * Code that shares logic with those types has to read getId instead.
             */
            private String id;
            private String imgurl;
            private String name;
            private double priceH;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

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
        }
    }
}
