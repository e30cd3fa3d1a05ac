/*
 * Parcelable shop summary used at order confirmation, holding the id, name, order type code, logo,
 * address, online-payment flag and category name. writeToParcel fixes the field order, and both
 * the Parcel constructor used by CREATOR and readFromParcel, which refills an existing object,
 * must follow it exactly.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean;

/**
 * 确认订单商家信息模型
 */
public class CheckOutOrderShopBean extends BaseParcelableBean {

    /**
     * A primitive long and ints, so a bean built with the no-argument constructor holds 0 for
     * shopId, shopOrderType and isOnlinePay rather than null.
     */
    private long shopId;
    private String shopName;
    private int shopOrderType;
    private String shopLogo;
    private AddressDetailBean shopAddress;
    /**
     * Stored as an int code, not a boolean, so callers compare it against a number; nothing here
     * limits its range.
     */
    private int isOnlinePay;
    private String merchantCategoryName;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopOrderType() {
        return shopOrderType;
    }

    public void setShopOrderType(int shopOrderType) {
        this.shopOrderType = shopOrderType;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public AddressDetailBean getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(AddressDetailBean shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitives, strings and the nested address alternate in this sequence; a new field must
        // go in at the same position in readFromParcel and in the Parcel constructor, or every
        // later read lands on the wrong bytes.
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeInt(this.shopOrderType);
        dest.writeString(this.shopLogo);
        dest.writeParcelable(this.shopAddress, flags);
        dest.writeInt(this.isOnlinePay);
        dest.writeString(this.merchantCategoryName);
    }

    /**
     * Overwrites every field of this instance in the order writeToParcel wrote them, reading the
     * address with AddressDetailBean's class loader so its CREATOR can be found.
     */
    public void readFromParcel(Parcel source) {
        this.shopId = source.readLong();
        this.shopName = source.readString();
        this.shopOrderType = source.readInt();
        this.shopLogo = source.readString();
        this.shopAddress = source.readParcelable(AddressDetailBean.class.getClassLoader());
        this.isOnlinePay = source.readInt();
        this.merchantCategoryName = source.readString();
    }

    public CheckOutOrderShopBean() {
    }

    protected CheckOutOrderShopBean(Parcel in) {
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.shopOrderType = in.readInt();
        this.shopLogo = in.readString();
        this.shopAddress = in.readParcelable(AddressDetailBean.class.getClassLoader());
        this.isOnlinePay = in.readInt();
        this.merchantCategoryName = in.readString();
    }

    public static final Parcelable.Creator<CheckOutOrderShopBean> CREATOR = new Parcelable.Creator<CheckOutOrderShopBean>() {
        @Override
        public CheckOutOrderShopBean createFromParcel(Parcel source) {
            return new CheckOutOrderShopBean(source);
        }

        @Override
        public CheckOutOrderShopBean[] newArray(int size) {
            return new CheckOutOrderShopBean[size];
        }
    };
}
