/*
 * Holds one page of entries, each a title, a content string and a createAt string, plus whether
 * another page follows.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of system messages (cms/news/list).
 */
public class MsgRoot {

    private boolean hasNextPage;
    private List<ListBean> list;

    /**
     * Under JavaBeans naming this getter exposes the property hasNextPage, so renaming the field
     * or the accessor changes that property name.
     */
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

        private String title;
        private String content;
        /**
         * Stored as received text; no date parsing or ordering happens here.
         */
        private String createAt;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }
    }
}
