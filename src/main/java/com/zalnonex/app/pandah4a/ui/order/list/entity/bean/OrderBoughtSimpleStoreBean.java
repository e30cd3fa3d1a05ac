/*
 * One shop in a list of shops the user has bought from. It holds the shop id, name, logo and the
 * number of purchases from that shop. All four fields are set through setters and parcelled in the
 * order id, name, logo, count, and no base-class data is written or read.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderBoughtSimpleStoreBean extends BaseParcelableBean {

    private long shopId;
    private String shopName;
    private String shopLogo;
    /**
     * Number of purchases from this shop as received; nothing here checks its range.
     */
    private int boughtNumberTimes;

    /**
     * Fields start at 0 or null until the setters run.
     */
    public OrderBoughtSimpleStoreBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBoughtNumberTimes() {
        return boughtNumberTimes;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setBoughtNumberTimes(int boughtNumberTimes) {
        this.boughtNumberTimes = boughtNumberTimes;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No base-class call is made here, and the Parcel constructor reads the same four values
        // in the same order, so both sides must change together.
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeInt(this.boughtNumberTimes);
    }

    protected OrderBoughtSimpleStoreBean(Parcel in) {
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        // Read last as an int, matching the final writeInt.
        this.boughtNumberTimes = in.readInt();
    }

    /**
     * The container bean passes this CREATOR to createTypedArrayList to rebuild each shop entry.
     */
    public static final Creator<OrderBoughtSimpleStoreBean> CREATOR = new Creator<OrderBoughtSimpleStoreBean>() {
        @Override
        public OrderBoughtSimpleStoreBean createFromParcel(Parcel source) {
            return new OrderBoughtSimpleStoreBean(source);
        }

        @Override
        public OrderBoughtSimpleStoreBean[] newArray(int size) {
            return new OrderBoughtSimpleStoreBean[size];
        }
    };
}
