/*
 * Parcelable model of one navigation entry: an image URL, a landing URL and a name, all strings.
 * MarketFreshModuleBean rebuilds its navigation list through this CREATOR. The write and read
 * methods below share one positional three-string format.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MarketFreshNavigationBean extends BaseParcelableBean {
    private String navImageUrl;
    private String navLandingUrl;
    private String navName;

    public String getNavImageUrl() {
        return navImageUrl;
    }

    public void setNavImageUrl(String navImageUrl) {
        this.navImageUrl = navImageUrl;
    }

    public String getNavLandingUrl() {
        return navLandingUrl;
    }

    public void setNavLandingUrl(String navLandingUrl) {
        this.navLandingUrl = navLandingUrl;
    }

    public String getNavName() {
        return navName;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these three strings are written, with nothing for BaseParcelableBean, so the
     * constructor below reads exactly three strings back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.navImageUrl);
        dest.writeString(this.navLandingUrl);
        dest.writeString(this.navName);
    }

    public MarketFreshNavigationBean() {}

    /**
     * Reads must follow the write order. If image and landing URL were read the other way round,
     * each value would land in the wrong field with no error raised.
     */
    protected MarketFreshNavigationBean(Parcel in) {
        this.navImageUrl = in.readString();
        this.navLandingUrl = in.readString();
        this.navName = in.readString();
    }

    public static final Parcelable.Creator<MarketFreshNavigationBean> CREATOR = new Parcelable.Creator<MarketFreshNavigationBean>() {
        @Override
        public MarketFreshNavigationBean createFromParcel(Parcel source) {
            return new MarketFreshNavigationBean(source);
        }

        @Override
        public MarketFreshNavigationBean[] newArray(int size) {return new MarketFreshNavigationBean[size];}
    };
}
