/*
 * Describes one coupon shown in a home pop-up ad: its name, amounts, currency, shop id and logo,
 * delivery range, two pop-up images and a shop name. It serializes only its own ten fields and
 * makes no call into BaseParcelableBean. writeToParcel and the Parcel constructor therefore form a
 * closed pair that must list the fields in the same order with the same types. HomeAdDataBean
 * rebuilds lists of these through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 卡券数据
 **/
public class HomeAdRedBean extends BaseParcelableBean {
    /**
     * 卡券名称
     */
    private String name;
    /**
     * 红包金额
     */
    private double redPacketPrice;
    /**
     * 起送门槛price
     */
    private double thresholdPrice;
    /**
     * 货币符号
     */
    private String currency;
    /**
     * This shopId is a long, unlike the int shopId in HomeAdDataBean, and it is parceled with
     * writeLong and readLong.
     */
    private long shopId;
    private String shopLogo;
    /**
     * 配送范围
     */
    private double deliveryRange;
    /**
     * 弹窗第一张图片，红包领取弹窗显示
     */
    private String popupFirstImg;
    /**
     * 弹窗第二张图片，红包点击领取弹窗显示
     */
    private String popupSecondImg;
    /**
     * The shop name shown in the pop-up; like the other strings it may be null, because
     * writeString and readString carry null through unchanged.
     */
    private String popupShopName;

    public HomeAdRedBean() {
    }

    public String getCurrency() {
        return currency;
    }

    public double getDeliveryRange() {
        return deliveryRange;
    }

    public String getName() {
        return name;
    }

    public String getPopupFirstImg() {
        return popupFirstImg;
    }

    public String getPopupSecondImg() {
        return popupSecondImg;
    }

    public String getPopupShopName() {
        return popupShopName;
    }

    public double getRedPacketPrice() {
        return redPacketPrice;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public double getThresholdPrice() {
        return thresholdPrice;
    }


    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryRange(double deliveryRange) {
        this.deliveryRange = deliveryRange;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopupFirstImg(String popupFirstImg) {
        this.popupFirstImg = popupFirstImg;
    }

    public void setPopupSecondImg(String popupSecondImg) {
        this.popupSecondImg = popupSecondImg;
    }

    public void setPopupShopName(String popupShopName) {
        this.popupShopName = popupShopName;
    }

    public void setRedPacketPrice(double redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setThresholdPrice(double thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is name, redPacketPrice, thresholdPrice, currency, shopId, shopLogo,
        // deliveryRange, popupFirstImg, popupSecondImg, popupShopName. Each write type must match
        // its read; a writeDouble read back with readInt, for example, would misalign every later
        // field.
        dest.writeString(this.name);
        dest.writeDouble(this.redPacketPrice);
        dest.writeDouble(this.thresholdPrice);
        dest.writeString(this.currency);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopLogo);
        dest.writeDouble(this.deliveryRange);
        dest.writeString(this.popupFirstImg);
        dest.writeString(this.popupSecondImg);
        dest.writeString(this.popupShopName);
    }

    /**
     * There is no super(in) call here, matching writeToParcel, which writes no parent state.
     */
    protected HomeAdRedBean(Parcel in) {
        this.name = in.readString();
        this.redPacketPrice = in.readDouble();
        this.thresholdPrice = in.readDouble();
        this.currency = in.readString();
        this.shopId = in.readLong();
        this.shopLogo = in.readString();
        this.deliveryRange = in.readDouble();
        this.popupFirstImg = in.readString();
        this.popupSecondImg = in.readString();
        this.popupShopName = in.readString();
    }

    /**
     * HomeAdDataBean passes this CREATOR to createTypedArrayList, so every list element is built
     * with the Parcel constructor above.
     */
    public static final Parcelable.Creator<HomeAdRedBean> CREATOR = new Parcelable.Creator<HomeAdRedBean>() {
        @Override
        public HomeAdRedBean createFromParcel(Parcel source) {
            return new HomeAdRedBean(source);
        }

        @Override
        public HomeAdRedBean[] newArray(int size) {
            return new HomeAdRedBean[size];
        }
    };
}
