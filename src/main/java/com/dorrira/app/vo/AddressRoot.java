/*
 * Holds one address as plain fields, each with a getter and setter and no checks, so any value,
 * null included, is kept as given. It is Serializable and every field is a String or an int, so
 * the whole object can go into an Intent or Bundle as one extra.
 */
package com.dorrira.app.vo;

import java.io.Serializable;

/**
 * A shipping address (member/address/list). defaultValue 0 marks the default address.
 */
public class AddressRoot implements Serializable {

    private String id;
    private String fullName;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;
    /**
     * An int field reads 0 when it is never set, and 0 is the value the class comment gives for
     * the default address, so an address built without setting this field counts as the default.
     */
    private int defaultValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
