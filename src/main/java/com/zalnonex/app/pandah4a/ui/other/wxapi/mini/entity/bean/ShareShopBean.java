/*
 * Holds shop share data from the server: new-user count, promo title, sales label, average rating,
 * share image URL and promote label. It travels across Android components as a Parcelable.
 * writeToParcel writes the parent's data first and then the six fields in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ShareShopBean extends BaseDataBean {

    /**
     * newUserAmount  拉新人数
     */
    private int newUserAmount;
    /**
     * title  优惠标题
     */
    private String title;
    /**
     * saleLabel  销量
     */
    private String saleLabel;
    /**
     * praiseAverage  平均分
     */
    private double praiseAverage;
    /**
     * shareImgUrl 分享图片url
     */
    private String shareImgUrl;
    /**
     * promoteLabel 加码标签
     */
    private String promoteLabel;

    public int getNewUserAmount() {
        return newUserAmount;
    }

    public void setNewUserAmount(int newUserAmount) {
        this.newUserAmount = newUserAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSaleLabel() {
        return saleLabel;
    }

    public void setSaleLabel(String saleLabel) {
        this.saleLabel = saleLabel;
    }

    public double getPraiseAverage() {
        return praiseAverage;
    }

    public void setPraiseAverage(double praiseAverage) {
        this.praiseAverage = praiseAverage;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getPromoteLabel() {
        return promoteLabel;
    }

    public void setPromoteLabel(String promoteLabel) {
        this.promoteLabel = promoteLabel;
    }

    /**
     * Creates an empty bean with zero numbers and null strings, to be filled through the setters.
     */
    public ShareShopBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, so any reader must consume them before the six fields
        // below.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.newUserAmount);
        dest.writeString(this.title);
        dest.writeString(this.saleLabel);
        dest.writeDouble(this.praiseAverage);
        dest.writeString(this.shareImgUrl);
        dest.writeString(this.promoteLabel);
    }

    /**
     * Reads only this class's six fields, in write order, so the parcel must already be positioned
     * past the parent's data.
     */
    public void readFromParcel(Parcel source) {
        this.newUserAmount = source.readInt();
        this.title = source.readString();
        this.saleLabel = source.readString();
        this.praiseAverage = source.readDouble();
        this.shareImgUrl = source.readString();
        this.promoteLabel = source.readString();
    }

    /**
     * super(in) must run first so the parent consumes its part of the parcel. The int, three
     * strings, double and strings then follow in exactly the order writeToParcel used.
     */
    protected ShareShopBean(Parcel in) {
        super(in);
        this.newUserAmount = in.readInt();
        this.title = in.readString();
        this.saleLabel = in.readString();
        this.praiseAverage = in.readDouble();
        this.shareImgUrl = in.readString();
        this.promoteLabel = in.readString();
    }

    /**
     * Android uses this creator to rebuild the bean from a parcel or to allocate typed arrays.
     */
    public static final Parcelable.Creator<ShareShopBean> CREATOR = new Parcelable.Creator<ShareShopBean>() {
        @Override
        public ShareShopBean createFromParcel(Parcel source) {
            return new ShareShopBean(source);
        }

        @Override
        public ShareShopBean[] newArray(int size) {
            return new ShareShopBean[size];
        }
    };
}
