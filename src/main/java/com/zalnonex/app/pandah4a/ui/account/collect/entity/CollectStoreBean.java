package com.zalnonex.app.pandah4a.ui.account.collect.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.BaseStoreBean;

/**
 * Store entry shown in the collect list. It adds image, label, sales, distance, time, praise and
 * first-order text to BaseStoreBean, and it is Parcelable.
 */
public class CollectStoreBean extends BaseStoreBean {


    /**
     * 门店图片
     */
    private String shopImg;

    /**
     * 门店标签Url
     */
    private String shopLabelUrl;
    private int shopLabel;
    private int shopMonthSales;
    /**
     * 配送距离
     */
    private String distance;
    /**
     * 配送时间
     */
    private String time;
    /**
     * 好评率
     */
    private String praiseAverage;


    public String getDistance() {
        return distance;
    }

    /**
     * Overrides the base accessor so praiseAverage comes from this class's own field, which is
     * also the one parcelled.
     */
    @Override
    public String getPraiseAverage() {
        return praiseAverage;
    }

    public String getShopImg() {
        return shopImg;
    }

    public int getShopLabel() {
        return shopLabel;
    }

    public String getShopLabelUrl() {
        return shopLabelUrl;
    }

    public int getShopMonthSales() {
        return shopMonthSales;
    }

    public String getTime() {
        return time;
    }

    /**
     * Reads only this class's eight fields, with firstOrderDiscounts last, and none of the
     * superclass part. It fits only a parcel positioned at shopImg.
     */
    public void readFromParcel(Parcel source) {
        this.shopImg = source.readString();
        this.shopLabelUrl = source.readString();
        this.shopLabel = source.readInt();
        this.shopMonthSales = source.readInt();
        this.distance = source.readString();
        this.time = source.readString();
        this.praiseAverage = source.readString();
        this.firstOrderDiscounts = source.readString();
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }


    @Override
    public void setPraiseAverage(String praiseAverage) {
        this.praiseAverage = praiseAverage;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopLabel(int shopLabel) {
        this.shopLabel = shopLabel;
    }

    public void setShopLabelUrl(String shopLabelUrl) {
        this.shopLabelUrl = shopLabelUrl;
    }

    public void setShopMonthSales(int shopMonthSales) {
        this.shopMonthSales = shopMonthSales;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 首次下单优惠展示文案
     */
    private String firstOrderDiscounts;

    public void setFirstOrderDiscounts(String firstOrderDiscounts) {
        this.firstOrderDiscounts = firstOrderDiscounts;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, then the eight fields in this order. The Parcel constructor
        // reads them back in the same sequence, so any change must be made in both places.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopLabelUrl);
        dest.writeInt(this.shopLabel);
        dest.writeInt(this.shopMonthSales);
        dest.writeString(this.distance);
        dest.writeString(this.time);
        dest.writeString(this.praiseAverage);
        dest.writeString(this.firstOrderDiscounts);
    }

    public CollectStoreBean() {
    }

    /**
     * Mirrors writeToParcel: super(in), then the strings and ints in the same order, ending with
     * firstOrderDiscounts.
     */
    protected CollectStoreBean(Parcel in) {
        super(in);
        this.shopImg = in.readString();
        this.shopLabelUrl = in.readString();
        this.shopLabel = in.readInt();
        this.shopMonthSales = in.readInt();
        this.distance = in.readString();
        this.time = in.readString();
        this.praiseAverage = in.readString();
        this.firstOrderDiscounts = in.readString();
    }

    /**
     * Android rebuilds instances through this field, so it must stay public static final and named
     * CREATOR.
     */
    public static final Creator<CollectStoreBean> CREATOR = new Creator<CollectStoreBean>() {
        @Override
        public CollectStoreBean createFromParcel(Parcel source) {
            return new CollectStoreBean(source);
        }

        @Override
        public CollectStoreBean[] newArray(int size) {
            return new CollectStoreBean[size];
        }
    };

}
