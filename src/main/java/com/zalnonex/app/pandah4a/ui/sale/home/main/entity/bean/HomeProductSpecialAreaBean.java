/*
 * Holds one themed product area for the sale home screen: its titles, link, theme identifiers, a
 * countdown-style remaining time, a recommend flag and a list of SpecialProductAreaBean items, and
 * moves it between Android components through a Parcel. writeToParcel and the Parcel constructor
 * are a matched pair. Each field is written and read in the same fixed order and with the same
 * type, so the constructor rebuilds an equal bean only while both sides keep that order. The
 * nested product list is written and read through SpecialProductAreaBean's own parcel code, so
 * each item's layout is defined there.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class HomeProductSpecialAreaBean extends BaseParcelableBean {

    /**
     * The themeType value this class names THEME_TYPE_LIMITED_KILL; callers compare getThemeType()
     * against it, and nothing in this class checks it.
     */
    public static final int THEME_TYPE_LIMITED_KILL = 2;
    private String specialSn;
    private String themeTitle;
    private String themeSubTitle;
    /**
     * May be null. writeTypedList writes a null marker for a null list and createTypedArrayList
     * reads it back as null, while an empty list comes back as an empty list.
     */
    private List<SpecialProductAreaBean> productVOList;
    private String url;
    private String themeName;
    private long themeId;
    private int themeType;
    /**
     * Only stored and parcelled here; nothing in this class changes it over time.
     */
    private long remainTime;
    private String themeSn;
    private int isRecommend;

    /**
     * Reads in exactly the order writeToParcel writes: specialSn, themeTitle, themeSubTitle,
     * product list, url, themeName, themeId, themeType, remainTime, themeSn, isRecommend. Moving
     * or adding a field on only one side shifts every later read, for example a long read where an
     * int was written.
     */
    protected HomeProductSpecialAreaBean(Parcel in) {
        specialSn = in.readString();
        themeTitle = in.readString();
        themeSubTitle = in.readString();
        productVOList = in.createTypedArrayList(SpecialProductAreaBean.CREATOR);
        url = in.readString();
        themeName = in.readString();
        themeId = in.readLong();
        themeType = in.readInt();
        remainTime = in.readLong();
        themeSn = in.readString();
        isRecommend = in.readInt();
    }

    /**
     * Rebuilds instances for the Android framework and for createTypedArrayList in parent beans;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<HomeProductSpecialAreaBean> CREATOR = new Parcelable.Creator<HomeProductSpecialAreaBean>() {
        @Override
        public HomeProductSpecialAreaBean createFromParcel(Parcel in) {
            return new HomeProductSpecialAreaBean(in);
        }

        @Override
        public HomeProductSpecialAreaBean[] newArray(int size) {
            return new HomeProductSpecialAreaBean[size];
        }
    };

    /**
     * Leaves every field at its Java default, null or 0, so getProductVOList() returns null until
     * setProductVOList is called.
     */
    public HomeProductSpecialAreaBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the contents flag is 0.
        return 0;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public List<SpecialProductAreaBean> getProductVOList() {
        return productVOList;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getSpecialSn() {
        return specialSn;
    }

    public long getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeSn() {
        return themeSn;
    }

    public String getThemeSubTitle() {
        return themeSubTitle;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public int getThemeType() {
        return themeType;
    }

    public String getUrl() {
        return url;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setProductVOList(List<SpecialProductAreaBean> productVOList) {
        this.productVOList = productVOList;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setSpecialSn(String specialSn) {
        this.specialSn = specialSn;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeSn(String themeSn) {
        this.themeSn = themeSn;
    }

    public void setThemeSubTitle(String themeSubTitle) {
        this.themeSubTitle = themeSubTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Must stay in step with the Parcel constructor above. The list is written as its length
     * followed by each item through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(specialSn);
        dest.writeString(themeTitle);
        dest.writeString(themeSubTitle);
        dest.writeTypedList(productVOList);
        dest.writeString(url);
        dest.writeString(themeName);
        dest.writeLong(themeId);
        dest.writeInt(themeType);
        dest.writeLong(remainTime);
        dest.writeString(themeSn);
        dest.writeInt(isRecommend);
    }
}
