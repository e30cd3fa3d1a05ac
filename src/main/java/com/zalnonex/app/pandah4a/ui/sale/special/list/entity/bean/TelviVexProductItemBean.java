/*
 * One daily special product entry: everything ProductBean carries, plus shop and delivery details
 * shown with the item. Parcelling writes ProductBean's data first via super, then eleven fields of
 * its own in a fixed order. The Parcel constructor calls super(in) and reads them back in that
 * same order. Any field added here needs matching write and read lines at the same position, or
 * every later value is read from the wrong bytes. The shop name accessors are overridden so that
 * they use a field declared in this class.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class TelviVexProductItemBean extends ProductBean {
    private int deliveryTime;
    private String distanceStr;
    private String praiseAverage;
    /**
     * Own copy of the shop name; the overridden getShopName and setShopName below read and write
     * this field only.
     */
    private String shopName;
    private int shopStatus;
    private String startBusinessInfo;
    private int startSendMoney;
    /**
     * Integer flags rather than booleans; they are parcelled with writeInt, so values other than 0
     * and 1 survive a round trip unchanged.
     */
    private int isAdvertisement;
    private int isVisible;
    private String shopStatusTimeStr;
    private int preorderClosedSupport;

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public String getPraiseAverage() {
        return praiseAverage;
    }

    public void setPraiseAverage(String praiseAverage) {
        this.praiseAverage = praiseAverage;
    }

    /**
     * Returns this class's field, so the result is whatever setShopName here or the Parcel
     * constructor last stored.
     */
    @Override
    public String getShopName() {
        return shopName;
    }

    @Override
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getStartBusinessInfo() {
        return startBusinessInfo;
    }

    public void setStartBusinessInfo(String startBusinessInfo) {
        this.startBusinessInfo = startBusinessInfo;
    }

    public int getStartSendMoney() {
        return startSendMoney;
    }

    public void setStartSendMoney(int startSendMoney) {
        this.startSendMoney = startSendMoney;
    }

    public int getIsAdvertisement() {
        return isAdvertisement;
    }

    public void setIsAdvertisement(int isAdvertisement) {
        this.isAdvertisement = isAdvertisement;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public String getShopStatusTimeStr() {
        return shopStatusTimeStr;
    }

    public void setShopStatusTimeStr(String shopStatusTimeStr) {
        this.shopStatusTimeStr = shopStatusTimeStr;
    }

    public int getPreorderClosedSupport() {
        return preorderClosedSupport;
    }

    public void setPreorderClosedSupport(int preorderClosedSupport) {
        this.preorderClosedSupport = preorderClosedSupport;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first; super(in) in the Parcel constructor must consume exactly
        // this much before the fields below are read.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.deliveryTime);
        dest.writeString(this.distanceStr);
        dest.writeString(this.praiseAverage);
        // Parcelled here alongside the other own fields, so the overridden accessor sees the same
        // name after a round trip.
        dest.writeString(this.shopName);
        dest.writeInt(this.shopStatus);
        dest.writeString(this.startBusinessInfo);
        dest.writeInt(this.startSendMoney);
        dest.writeInt(this.isAdvertisement);
        dest.writeInt(this.isVisible);
        dest.writeString(this.shopStatusTimeStr);
        dest.writeInt(this.preorderClosedSupport);
    }

    public TelviVexProductItemBean() {
    }

    protected TelviVexProductItemBean(Parcel in) {
        // Must stay the first call so the read position matches the write order above.
        super(in);
        this.deliveryTime = in.readInt();
        this.distanceStr = in.readString();
        this.praiseAverage = in.readString();
        this.shopName = in.readString();
        this.shopStatus = in.readInt();
        this.startBusinessInfo = in.readString();
        this.startSendMoney = in.readInt();
        this.isAdvertisement = in.readInt();
        this.isVisible = in.readInt();
        this.shopStatusTimeStr = in.readString();
        this.preorderClosedSupport = in.readInt();
    }

    public static final Parcelable.Creator<TelviVexProductItemBean> CREATOR = new Parcelable.Creator<TelviVexProductItemBean>() {
        @Override
        public TelviVexProductItemBean createFromParcel(Parcel source) {
            return new TelviVexProductItemBean(source);
        }

        @Override
        public TelviVexProductItemBean[] newArray(int size) {
            return new TelviVexProductItemBean[size];
        }
    };
}
