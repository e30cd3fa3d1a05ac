/*
 * Holds a hot-sell ranking's display name and deep link and parcels them as two strings.
 * writeToParcel writes hotSellName and then deepLink, and the Parcel constructor reads them in the
 * same order. Unlike GoodsBean, neither method calls the superclass, so no BaseParcelableBean
 * state goes into the parcel.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class GoodsRankingBean extends BaseParcelableBean {
    private String hotSellName;
    private String deepLink;

    public String getHotSellName() {
        return hotSellName;
    }

    public void setHotSellName(String hotSellName) {
        this.hotSellName = hotSellName;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hotSellName);
        dest.writeString(this.deepLink);
    }

    public GoodsRankingBean() {
    }

    protected GoodsRankingBean(Parcel in) {
        this.hotSellName = in.readString();
        this.deepLink = in.readString();
    }

    /**
     * GoodsBean's readParcelable finds this CREATOR through the class loader to rebuild the rank.
     * It must stay public static and keep this name.
     */
    public static final Parcelable.Creator<GoodsRankingBean> CREATOR = new Parcelable.Creator<GoodsRankingBean>() {
        @Override
        public GoodsRankingBean createFromParcel(Parcel source) {
            return new GoodsRankingBean(source);
        }

        @Override
        public GoodsRankingBean[] newArray(int size) {
            return new GoodsRankingBean[size];
        }
    };
}
