/*
 * Carries one banner entry for an order detail screen: an image, a link, an integer type and an ad
 * id. It parcels these four fields in declaration order, and the protected Parcel constructor
 * reads them back.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderDetailBannerBean extends BaseParcelableBean {

    /*** 分享 */
    public static int BANNER_TYPE_SHARE = 2;

    /** 定向广告*/
    public static int BANNER_TYPE_AD = 6;
    /**
     * bannerImg : string
     * bannerLinkUrl : string
     * bannerType : 0
     */

    private String bannerImg;
    private String bannerLinkUrl;
    /**
     * The BANNER_TYPE_ constants name the values 2 and 6, but nothing here restricts this field to
     * them.
     */
    private int bannerType;

    private String adId;

    public static int getBannerTypeShare() {
        return BANNER_TYPE_SHARE;
    }

    /**
     * Writes the shared static, so every instance and every caller of getBannerTypeShare sees the
     * new value for the rest of the process. Statics are not part of the Parcel, so the value does
     * not travel with a parcelled banner.
     */
    public static void setBannerTypeShare(int bannerTypeShare) {
        OrderDetailBannerBean.BANNER_TYPE_SHARE = bannerTypeShare;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getBannerLinkUrl() {
        return bannerLinkUrl;
    }

    public void setBannerLinkUrl(String bannerLinkUrl) {
        this.bannerLinkUrl = bannerLinkUrl;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }


    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These four values, in the order bannerImg, bannerLinkUrl, bannerType, adId, must match
        // the constructor's reads exactly, because the Parcel carries no field names.
        dest.writeString(this.bannerImg);
        dest.writeString(this.bannerLinkUrl);
        dest.writeInt(this.bannerType);
        dest.writeString(this.adId);
    }

    public OrderDetailBannerBean() {

    }

    protected OrderDetailBannerBean(Parcel in) {
        this.bannerImg = in.readString();
        this.bannerLinkUrl = in.readString();
        this.bannerType = in.readInt();
        this.adId = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailBannerBean> CREATOR = new Parcelable.Creator<OrderDetailBannerBean>() {
        @Override
        public OrderDetailBannerBean createFromParcel(Parcel source) {
            return new OrderDetailBannerBean(source);
        }

        @Override
        public OrderDetailBannerBean[] newArray(int size) {
            return new OrderDetailBannerBean[size];
        }
    };
}
