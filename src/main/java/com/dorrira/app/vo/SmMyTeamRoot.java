/*
 * Holds one page of entries, each with id, avator, name, contactName, address, contacts and phone,
 * all as text. The flag hasNextPage is false and the list null until set. Nothing here pages,
 * filters or checks the values.
 */
package com.dorrira.app.vo;

import java.util.List;

/**
 * A page of a salesman's customers (member/user/myTeam).
 */
public class SmMyTeamRoot {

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

        private String id;
        /**
         * The property keeps the spelling avator, as set by setAvator.
         */
        private String avator;
        private String name;
        /**
         * contactName and contacts are separate fields set independently, so either one may be
         * null while the other is filled.
         */
        private String contactName;
        private String address;
        private String contacts;
        /**
         * Stored as text with no format checks, so leading zeros and signs stay exactly as
         * received.
         */
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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
    }
}
