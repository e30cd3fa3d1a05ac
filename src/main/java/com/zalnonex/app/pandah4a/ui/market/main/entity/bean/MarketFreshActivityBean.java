/*
 * Parcelable model of one activity entry: an image URL, a landing URL and a name, all strings that
 * may be null. MarketFreshModuleBean uses its CREATOR to rebuild its activity list. writeToParcel
 * and the Parcel constructor must keep the same three-field order, because Parcel reads are
 * positional.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MarketFreshActivityBean extends BaseParcelableBean {
    private String activityImageUrl;
    private String landingUrl;
    private String activityName;

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public void setActivityImageUrl(String activityImageUrl) {
        this.activityImageUrl = activityImageUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written for BaseParcelableBean here, so only these three strings travel. A field
     * added here needs a matching read in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityImageUrl);
        dest.writeString(this.landingUrl);
        dest.writeString(this.activityName);
    }

    /**
     * The empty constructor leaves every field null for code that fills the bean through its
     * setters.
     */
    public MarketFreshActivityBean() {}

    protected MarketFreshActivityBean(Parcel in) {
        this.activityImageUrl = in.readString();
        this.landingUrl = in.readString();
        this.activityName = in.readString();
    }

    public static final Parcelable.Creator<MarketFreshActivityBean> CREATOR = new Parcelable.Creator<MarketFreshActivityBean>() {
        @Override
        public MarketFreshActivityBean createFromParcel(Parcel source) {return new MarketFreshActivityBean(source);}

        @Override
        public MarketFreshActivityBean[] newArray(int size) {return new MarketFreshActivityBean[size];}
    };
}
