/*
 * Carries one cart line and flattens it into a Parcel and back. writeToParcel writes the nine
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the entry point Android uses to rebuild instances, so the two orders must stay matched.
 */
package com.dorrira.app.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cart line (member/cart/list). isYinpian 0 is patent medicine, 1 decoction pieces; select is
 * local state. Parcelable because the selected lines go to the order screen as an ArrayList extra.
 */
public class CartListRoot implements Parcelable {

    private String cartId;
    private String goodsId;
    private int num;
    private double priceH;
    private int isYinpian;
    private String imgurl;
    private String name;
    private String spec;
    private boolean select;

    public CartListRoot(){
    }

    /**
     * Reads must mirror writeToParcel field by field. Adding, removing or reordering a field on
     * one side only shifts every later read, which yields wrong values or an exception.
     */
    protected CartListRoot(Parcel in){
        cartId = in.readString();
        goodsId = in.readString();
        num = in.readInt();
        priceH = in.readDouble();
        isYinpian = in.readInt();
        imgurl = in.readString();
        name = in.readString();
        spec = in.readString();
        select = in.readByte() != 0;
    }

    /**
     * The Parcelable contract looks up a public static field with exactly this name to rebuild
     * entries, for example the lines of an ArrayList extra. newArray only allocates an array of
     * the given size, with every slot null.
     */
    public static final Creator<CartListRoot> CREATOR = new Creator<CartListRoot>() {
        @Override
        public CartListRoot createFromParcel(Parcel in) {
            return new CartListRoot(in);
        }

        @Override
        public CartListRoot[] newArray(int size) {
            return new CartListRoot[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cartId);
        dest.writeString(goodsId);
        dest.writeInt(num);
        dest.writeDouble(priceH);
        dest.writeInt(isYinpian);
        dest.writeString(imgurl);
        dest.writeString(name);
        dest.writeString(spec);
        // The boolean is written as one byte, 1 for true and 0 for false. The constructor treats
        // any non-zero byte as true.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPriceH() {
        return priceH;
    }

    public void setPriceH(double priceH) {
        this.priceH = priceH;
    }

    public int getIsYinpian() {
        return isYinpian;
    }

    public void setIsYinpian(int isYinpian) {
        this.isYinpian = isYinpian;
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
