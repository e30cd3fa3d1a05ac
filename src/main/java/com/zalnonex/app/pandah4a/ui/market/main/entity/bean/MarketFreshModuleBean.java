/*
 * Parcelable model of a module section: benefit text and its font colour, two background images, a
 * title, a list of activity entries and a list of navigation entries. It sits inside
 * MarketMainResultBean and rebuilds its two lists with the CREATORs of MarketFreshActivityBean and
 * MarketFreshNavigationBean. Five strings are written first, then the two typed lists, and the
 * Parcel constructor reads them back in exactly that order.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class MarketFreshModuleBean extends BaseParcelableBean {
    private String benefitDesc;
    /**
     * Stored as the raw string; nothing in this class parses or checks the colour value.
     */
    private String benefitFontColor;
    private String pfModuleBgImg;
    private String pfModuleSmallBgImg;
    private String pfModuleTitle;
    /**
     * Both lists stay null until set; this class never replaces null with an empty list.
     */
    private List<MarketFreshActivityBean> smIndexActivity;
    private List<MarketFreshNavigationBean> smIndexNavigationList;

    public String getBenefitDesc() {
        return benefitDesc;
    }

    public void setBenefitDesc(String benefitDesc) {
        this.benefitDesc = benefitDesc;
    }

    public String getBenefitFontColor() {
        return benefitFontColor;
    }

    public void setBenefitFontColor(String benefitFontColor) {
        this.benefitFontColor = benefitFontColor;
    }

    public String getPfModuleBgImg() {
        return pfModuleBgImg;
    }

    public void setPfModuleBgImg(String pfModuleBgImg) {
        this.pfModuleBgImg = pfModuleBgImg;
    }

    public String getPfModuleSmallBgImg() {
        return pfModuleSmallBgImg;
    }

    public void setPfModuleSmallBgImg(String pfModuleSmallBgImg) {
        this.pfModuleSmallBgImg = pfModuleSmallBgImg;
    }

    public String getPfModuleTitle() {
        return pfModuleTitle;
    }

    public void setPfModuleTitle(String pfModuleTitle) {
        this.pfModuleTitle = pfModuleTitle;
    }

    public List<MarketFreshActivityBean> getSmIndexActivity() {
        return smIndexActivity;
    }

    public void setSmIndexActivity(List<MarketFreshActivityBean> smIndexActivity) {
        this.smIndexActivity = smIndexActivity;
    }

    public List<MarketFreshNavigationBean> getSmIndexNavigationList() {
        return smIndexNavigationList;
    }

    public void setSmIndexNavigationList(List<MarketFreshNavigationBean> smIndexNavigationList) {
        this.smIndexNavigationList = smIndexNavigationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.benefitDesc);
        dest.writeString(this.benefitFontColor);
        dest.writeString(this.pfModuleBgImg);
        dest.writeString(this.pfModuleSmallBgImg);
        dest.writeString(this.pfModuleTitle);
        // Each typed list is written as its size, or a marker when it is null, followed by each
        // element's own writeToParcel output. Swapping these two lines without swapping the reads
        // would rebuild activities with the navigation CREATOR.
        dest.writeTypedList(this.smIndexActivity);
        dest.writeTypedList(this.smIndexNavigationList);
    }

    public MarketFreshModuleBean() {}

    protected MarketFreshModuleBean(Parcel in) {
        this.benefitDesc = in.readString();
        this.benefitFontColor = in.readString();
        this.pfModuleBgImg = in.readString();
        this.pfModuleSmallBgImg = in.readString();
        this.pfModuleTitle = in.readString();
        // createTypedArrayList returns null when the list was null on write, so both list getters
        // can still yield null after a round trip.
        this.smIndexActivity = in.createTypedArrayList(MarketFreshActivityBean.CREATOR);
        this.smIndexNavigationList = in.createTypedArrayList(MarketFreshNavigationBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketFreshModuleBean> CREATOR = new Parcelable.Creator<MarketFreshModuleBean>() {
        @Override
        public MarketFreshModuleBean createFromParcel(Parcel source) {return new MarketFreshModuleBean(source);}

        @Override
        public MarketFreshModuleBean[] newArray(int size) {return new MarketFreshModuleBean[size];}
    };
}
