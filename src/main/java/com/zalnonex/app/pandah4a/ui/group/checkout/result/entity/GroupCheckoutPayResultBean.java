/*
 * Plain data bean for a group checkout payment result: cashback, price, order number, creation
 * time, and the shop's id, image and name, with getters, setters and Parcelable support.
 * writeToParcel has BaseDataBean write its part first and then appends the seven fields. The
 * Parcel constructor calls super(in) and reads them back in the same sequence, so the two methods
 * must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class GroupCheckoutPayResultBean extends BaseDataBean {
    // 返现金额
    private int cashbackAmount;
    // 创建时间
    private String createTimeStr;
    // 团购价格
    private int fixedPrice;
    // 订单号
    private String orderSn;
    // 订单对应的店铺
    private int shopId;
    // 店铺图片地址
    private String shopImg;
    // 店铺名称
    private String shopName;

    public int getCashbackAmount() {
        return cashbackAmount;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getFixedPrice() {
        return fixedPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setCashbackAmount(int cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setFixedPrice(int fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order is int, String, int, String, int, String, String. Adding, removing or
        // reordering a field here needs the same change in the Parcel constructor, or every later
        // value is read from the wrong slot.
        dest.writeInt(this.cashbackAmount);
        dest.writeString(this.createTimeStr);
        dest.writeInt(this.fixedPrice);
        dest.writeString(this.orderSn);
        dest.writeInt(this.shopId);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopName);
    }

    /**
     * Leaves the ints at 0 and the strings at null until the setters fill them.
     */
    public GroupCheckoutPayResultBean() {
    }

    protected GroupCheckoutPayResultBean(Parcel in) {
        // This must run first because the parent's values sit at the front of the parcel, ahead of
        // cashbackAmount.
        super(in);
        this.cashbackAmount = in.readInt();
        this.createTimeStr = in.readString();
        this.fixedPrice = in.readInt();
        this.orderSn = in.readString();
        this.shopId = in.readInt();
        this.shopImg = in.readString();
        this.shopName = in.readString();
    }

    /**
     * createFromParcel goes through the protected Parcel constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<GroupCheckoutPayResultBean> CREATOR =
            new Parcelable.Creator<GroupCheckoutPayResultBean>() {
                @Override
                public GroupCheckoutPayResultBean createFromParcel(Parcel source) {
                    return new GroupCheckoutPayResultBean(source);
                }

                @Override
                public GroupCheckoutPayResultBean[] newArray(int size) {
                    return new GroupCheckoutPayResultBean[size];
                }
            };
}
