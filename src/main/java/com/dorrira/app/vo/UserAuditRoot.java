/*
 * Holds one page of the customer audit list as plain bean data: a flag for whether another page
 * follows, and the rows of this page. Each row is a ListBean that only stores what its setters
 * receive. Nothing is validated or converted, so a reader of getChecked must cope with any int
 * itself. Dates, phone numbers and the other row fields stay as raw strings.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of customers waiting for or past audit (business/getUserAuditList). checked 0 not
 * submitted, 1 reviewing, 2 approved, else rejected.
 */
public class UserAuditRoot {

    /**
     * False by default, so a page whose flag was never set reads as the last page.
     */
    private boolean hasNextPage;
    /**
     * Null until setList runs. getList hands back this same list object, so changes made through
     * it show in the page.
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

    /**
     * Static nested, so rows can be built without an enclosing page. Each row is one customer in
     * the list.
     */
    public static class ListBean {

        private String id;
        /**
         * Defaults to 0 when never set, which reads as not submitted rather than as an unknown
         * state.
         */
        private int checked;
        /**
         * Kept as the received text, not parsed into a date, so any sorting or formatting by time
         * is up to the caller.
         */
        private String createAt;
        private String contactName;
        private String contacts;
        private String phone;
        private String address;
        private String business;
        private String encode;
        /**
         * Stored apart from cardTail with no link kept between them, so setting one leaves the
         * other as it was.
         */
        private String cardHead;
        private String cardTail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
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

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getEncode() {
            return encode;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public String getCardHead() {
            return cardHead;
        }

        public void setCardHead(String cardHead) {
            this.cardHead = cardHead;
        }

        public String getCardTail() {
            return cardTail;
        }

        public void setCardTail(String cardTail) {
            this.cardTail = cardTail;
        }
    }
}
