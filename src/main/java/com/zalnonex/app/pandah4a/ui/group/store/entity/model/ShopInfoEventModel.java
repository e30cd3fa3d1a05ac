/*
 * Carries one merchant's display details (name, score, delivery scope, operating state, per-person
 * price, voucher and combo flags, distance, a location int and search categories) as a Parcelable
 * value that can be passed between components. Callers fill it through chained setters and read it
 * back through getters. writeToParcel and the Parcel constructor must visit the eleven fields in
 * exactly the same order with matching types, and CREATOR is how Android rebuilds the object.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @Description: 店铺信息类, 用于事件传递
 */
public class ShopInfoEventModel extends BaseParcelableModel {
    /**
     * 商家ID
     */
    private long merchantId;
    /**
     * 商家名称
     */
    private String merchantName;
    /**
     * 商家评价分数
     */
    private float merchantScore;
    /**
     * 配送范围
     */
    private String merchantAddressScope;
    /**
     * 营业状态
     */
    private String operatingState;
    /**
     * 人均价
     */
    private double perPrice;
    /**
     * 优惠券信息
     */
    private Integer voucherOrNot;
    /**
     * 组合优惠信息
     */
    private Integer comboOrNot;
    /**
     * 和用户距离
     */
    private String distance;
    /**
     * Defaults to 0 until setLocation is called; it is written to the Parcel between the combo
     * flag and distance.
     */
    private int location;
    private String searchCategories;

    public ShopInfoEventModel() {
    }

    public Integer getComboOrNot() {
        return comboOrNot;
    }

    public String getDistance() {
        return distance;
    }

    public int getLocation() {
        return location;
    }

    public String getMerchantAddressScope() {
        return merchantAddressScope;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public float getMerchantScore() {
        return merchantScore;
    }

    public String getOperatingState() {
        return operatingState;
    }

    public double getPerPrice() {
        return perPrice;
    }

    public String getSearchCategories() {
        return searchCategories;
    }

    public Integer getVoucherOrNot() {
        return voucherOrNot;
    }

    /**
     * Returns this so setters can be chained; the Integer type lets the flag stay null, and the
     * Parcel keeps that null.
     */
    public ShopInfoEventModel setComboOrNot(Integer comboOrNot) {
        this.comboOrNot = comboOrNot;

        return this;
    }

    public ShopInfoEventModel setDistance(String distance) {
        this.distance = distance;

        return this;
    }

    public ShopInfoEventModel setLocation(int location) {
        this.location = location;

        return this;
    }

    public ShopInfoEventModel setMerchantAddressScope(String merchantAddressScope) {
        this.merchantAddressScope = merchantAddressScope;

        return this;
    }

    public ShopInfoEventModel setMerchantId(long merchantId) {
        this.merchantId = merchantId;

        return this;
    }

    public ShopInfoEventModel setMerchantName(String merchantName) {
        this.merchantName = merchantName;

        return this;
    }

    public ShopInfoEventModel setMerchantScore(float merchantScore) {
        this.merchantScore = merchantScore;

        return this;
    }

    public ShopInfoEventModel setOperatingState(String operatingState) {
        this.operatingState = operatingState;

        return this;
    }

    public ShopInfoEventModel setPerPrice(double perPrice) {
        this.perPrice = perPrice;

        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be chained and must be called as
     * its own statement.
     */
    public void setSearchCategories(String searchCategories) {
        this.searchCategories = searchCategories;
    }

    public ShopInfoEventModel setVoucherOrNot(Integer voucherOrNot) {
        this.voucherOrNot = voucherOrNot;

        return this;
    }


    /**
     * Location is written before distance, unlike the declaration order, and the constructor
     * mirrors this; moving a line on one side only makes every later read take the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeFloat(this.merchantScore);
        dest.writeString(this.merchantAddressScope);
        dest.writeString(this.operatingState);
        dest.writeDouble(this.perPrice);
        // writeValue tags each value with its type, so a null Integer survives the round trip,
        // where writeInt would fail on unboxing.
        dest.writeValue(this.voucherOrNot);
        dest.writeValue(this.comboOrNot);
        dest.writeInt(this.location);
        dest.writeString(this.distance);
        dest.writeString(this.searchCategories);
    }

    /**
     * Reads back in write order: long id, name, float score, scope, state, double price, two
     * tagged Integers, int location, distance, categories.
     */
    protected ShopInfoEventModel(Parcel in) {
        this.merchantId = in.readLong();
        this.merchantName = in.readString();
        this.merchantScore = in.readFloat();
        this.merchantAddressScope = in.readString();
        this.operatingState = in.readString();
        this.perPrice = in.readDouble();
        // readValue returns null if null was written, otherwise the boxed Integer.
        this.voucherOrNot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comboOrNot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.location = in.readInt();
        this.distance = in.readString();
        this.searchCategories = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild one object, and newArray to make a typed array of
     * null slots.
     */
    public static final Parcelable.Creator<ShopInfoEventModel> CREATOR = new Parcelable.Creator<ShopInfoEventModel>() {
        @Override
        public ShopInfoEventModel createFromParcel(Parcel source) {
            return new ShopInfoEventModel(source);
        }

        @Override
        public ShopInfoEventModel[] newArray(int size) {
            return new ShopInfoEventModel[size];
        }
    };
}
