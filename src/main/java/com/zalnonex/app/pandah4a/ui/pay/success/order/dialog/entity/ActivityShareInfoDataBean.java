/*
 * Carries the share data of an activity offered after payment: product name, sale and original
 * price, image, share title, the group leader's record number and the city chosen when the share
 * began. It extends BaseActivityDataBean and can go through a Parcel. writeToParcel lets the
 * parent write its fields first, then writes this class's seven fields. The Parcel constructor
 * reads them back in the same order. If a field is added, it must go into all three places at the
 * same position.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.BaseActivityDataBean;

/**
 * 分享活动信息
 */
public class ActivityShareInfoDataBean extends BaseActivityDataBean {


    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品价格(sale_price)
     */
    private int productPrice;
    /**
     * 商品原价(original_price)
     */
    private int orgProductPrice;
    /**
     * 商品图片
     */
    private String productImg;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 开团团长流水单号
     */
    private String userRecordSn;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Prices are ints, so they are written and read with writeInt/readInt, and an unset price
     * reads back as 0.
     */
    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public int getOrgProductPrice() {
        return orgProductPrice;
    }

    public void setOrgProductPrice(int orgProductPrice) {
        this.orgProductPrice = orgProductPrice;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getUserRecordSn() {
        return userRecordSn;
    }

    public void setUserRecordSn(String userRecordSn) {
        this.userRecordSn = userRecordSn;
    }

    /**
     * firstShareCity is declared below its accessors, but it is still a normal instance field and
     * is parcelled last.
     */
    public String getFirstShareCity() {
        return firstShareCity;
    }

    public void setFirstShareCity(String firstShareCity) {
        this.firstShareCity = firstShareCity;
    }

    /**
     * 订单发起分享时选择的城市
     */
    private String firstShareCity;

    /**
     * CREATOR rebuilds beans through the protected Parcel constructor, so the read order there
     * must follow writeToParcel.
     */
    public static final Parcelable.Creator<ActivityShareInfoDataBean> CREATOR = new Parcelable.Creator<ActivityShareInfoDataBean>() {
        @Override
        public ActivityShareInfoDataBean createFromParcel(Parcel source) {
            return new ActivityShareInfoDataBean(source);
        }

        @Override
        public ActivityShareInfoDataBean[] newArray(int size) {
            return new ActivityShareInfoDataBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent's fields come first, then productName, productPrice, orgProductPrice, productImg,
     * shareTitle, userRecordSn and firstShareCity, in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.productName);
        dest.writeInt(this.productPrice);
        dest.writeInt(this.orgProductPrice);
        dest.writeString(this.productImg);
        dest.writeString(this.shareTitle);
        dest.writeString(this.userRecordSn);
        dest.writeString(this.firstShareCity);
    }

    /**
     * Reads only this class's seven fields, in write order, and does not read the parent's fields,
     * so the parcel must already be past the parent's data when this is called.
     */
    public void readFromParcel(Parcel source) {
        this.productName = source.readString();
        this.productPrice = source.readInt();
        this.orgProductPrice = source.readInt();
        this.productImg = source.readString();
        this.shareTitle = source.readString();
        this.userRecordSn = source.readString();
        this.firstShareCity = source.readString();
    }

    public ActivityShareInfoDataBean() {
    }

    /**
     * super(in) has to run first so that the parent takes its fields off the parcel. Only then do
     * the own fields line up in the order writeToParcel used.
     */
    protected ActivityShareInfoDataBean(Parcel in) {
        super(in);
        this.productName = in.readString();
        this.productPrice = in.readInt();
        this.orgProductPrice = in.readInt();
        this.productImg = in.readString();
        this.shareTitle = in.readString();
        this.userRecordSn = in.readString();
        this.firstShareCity = in.readString();
    }
}
