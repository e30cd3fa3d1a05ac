/*
 * Carries the brand advertisement attached to search results and moves it between Android
 * components through a Parcel. writeToParcel and the Parcel constructor handle the ten fields in
 * one fixed order. CREATOR is the entry point Android uses to rebuild instances from that stream.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SearchBrandZoneBean extends BaseParcelableBean {

    private String orderSn;
    private long shopId;
    private long brandId;
    private String imageUrl;
    private String brandName;
    private String shopLogo;
    private String activityCopy;
    private int showAd;
    private long jumpShopId;
    private int saStyle;

    /**
     * Returns 0 because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityCopy() {
        return activityCopy;
    }

    public long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getJumpShopId() {
        return jumpShopId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getSaStyle() {
        return saStyle;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public int getShowAd() {
        return showAd;
    }

    public void setActivityCopy(String activityCopy) {
        this.activityCopy = activityCopy;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpShopId(long jumpShopId) {
        this.jumpShopId = jumpShopId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setSaStyle(int saStyle) {
        this.saStyle = saStyle;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShowAd(int showAd) {
        this.showAd = showAd;
    }

    /**
     * Writes the fields in declaration order. A null string is recorded as such, so readString
     * returns null again on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        dest.writeLong(this.shopId);
        dest.writeLong(this.brandId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.brandName);
        dest.writeString(this.shopLogo);
        dest.writeString(this.activityCopy);
        dest.writeInt(this.showAd);
        dest.writeLong(this.jumpShopId);
        dest.writeInt(this.saStyle);
    }

    /**
     * Leaves numeric fields at 0 and strings at null until the setters run.
     */
    public SearchBrandZoneBean() {
    }

    /**
     * Reads must match writeToParcel exactly in type and order: String, long, long, four Strings,
     * int, long, int. Reading imageUrl before shopId, for example, would misread the bytes of
     * every later field.
     */
    protected SearchBrandZoneBean(Parcel in) {
        this.orderSn = in.readString();
        this.shopId = in.readLong();
        this.brandId = in.readLong();
        this.imageUrl = in.readString();
        this.brandName = in.readString();
        this.shopLogo = in.readString();
        this.activityCopy = in.readString();
        this.showAd = in.readInt();
        this.jumpShopId = in.readLong();
        this.saStyle = in.readInt();
    }

    /**
     * Android looks up this static field by name to unparcel the type, and newArray sizes arrays
     * for typed-array reads.
     */
    public static final Parcelable.Creator<SearchBrandZoneBean> CREATOR = new Parcelable.Creator<SearchBrandZoneBean>() {
        @Override
        public SearchBrandZoneBean createFromParcel(Parcel source) {
            return new SearchBrandZoneBean(source);
        }

        @Override
        public SearchBrandZoneBean[] newArray(int size) {
            return new SearchBrandZoneBean[size];
        }
    };
}
