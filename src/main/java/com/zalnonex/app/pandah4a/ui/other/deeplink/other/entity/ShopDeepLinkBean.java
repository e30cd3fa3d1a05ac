/*
 * Holds a shop id and the deep link used to reach that shop, and is parcelable through
 * BaseDataBean. writeToParcel writes the superclass data, then the id as a long and the link as a
 * string. The Parcel constructor reads them in the same order, and CREATOR builds instances from
 * that constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.other.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 跳转店铺
 */

public class ShopDeepLinkBean extends BaseDataBean {
    /**
     * 店铺id
     */
    private long shopId;

    /**
     * 跳转链接
     */
    private String shopDeeplink;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopDeeplink() {
        return shopDeeplink;
    }

    public void setShopDeeplink(String shopDeeplink) {
        this.shopDeeplink = shopDeeplink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopDeeplink);
    }

    public ShopDeepLinkBean() {
    }

    /**
     * The reads must follow the write order exactly; shopId is a long, so reading it as an int
     * would shift the string that follows.
     */
    protected ShopDeepLinkBean(Parcel in) {
        super(in);
        this.shopId = in.readLong();
        this.shopDeeplink = in.readString();
    }

    public static final Parcelable.Creator<ShopDeepLinkBean> CREATOR = new Parcelable.Creator<ShopDeepLinkBean>() {
        @Override
        public ShopDeepLinkBean createFromParcel(Parcel source) {
            return new ShopDeepLinkBean(source);
        }

        @Override
        public ShopDeepLinkBean[] newArray(int size) {
            return new ShopDeepLinkBean[size];
        }
    };
}
