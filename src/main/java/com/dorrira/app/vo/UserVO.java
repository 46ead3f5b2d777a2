/*
 * Holds the logged-in user's profile as plain bean data that the login and info answers fill. It
 * only stores values and applies no rules. Callers compare the level themselves to tell a salesman
 * from a customer.
 */
package com.dorrira.app.vo;

/**
 * The logged-in user (member/user/login, member/user/info). level 1 is a salesman.
 */
public class UserVO {

    private String id;
    private String phone;
    private String avator;
    /**
     * Defaults to 0 when never set, so an unset user never counts as a salesman (level 1).
     */
    private int level;
    private String name;
    /**
     * A double balance, so format it before showing it to avoid binary rounding digits.
     */
    private double money;
    private int couponNum;
    /**
     * Held as a string, not an enum, so any value that is received is kept as is.
     */
    private String sex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
