/*
 * Theme header for the daily special page, holding five strings for a title, subtitle, colour,
 * image text and image URL. writeToParcel writes them in declaration order. The Parcel constructor
 * reads them in the same order to build a new instance, and readFromParcel does the same into an
 * existing one. No base class data is written or read here, so only these three methods need to
 * agree on order.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class TelviVexThemeBean extends BaseParcelableBean {

    private String defaultTitle;
    private String subtitleText;
    /**
     * Kept as a plain string; this class does no parsing or validation of it.
     */
    private String themeColor;
    private String themeImageText;
    private String themeImageUrl;

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getThemeImageText() {
        return themeImageText;
    }

    public void setThemeImageText(String themeImageText) {
        this.themeImageText = themeImageText;
    }

    public String getThemeImageUrl() {
        return themeImageUrl;
    }

    public void setThemeImageUrl(String themeImageUrl) {
        this.themeImageUrl = themeImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.defaultTitle);
        dest.writeString(this.subtitleText);
        dest.writeString(this.themeColor);
        dest.writeString(this.themeImageText);
        dest.writeString(this.themeImageUrl);
    }

    /**
     * Refills this instance in place; the source must be positioned at the start of the five
     * strings written by writeToParcel, or each field takes its neighbour's value.
     */
    public void readFromParcel(Parcel source) {
        this.defaultTitle = source.readString();
        this.subtitleText = source.readString();
        this.themeColor = source.readString();
        this.themeImageText = source.readString();
        this.themeImageUrl = source.readString();
    }

    /**
     * Leaves all five fields null until setters or a Parcel fill them.
     */
    public TelviVexThemeBean() {
    }

    protected TelviVexThemeBean(Parcel in) {
        this.defaultTitle = in.readString();
        this.subtitleText = in.readString();
        this.themeColor = in.readString();
        this.themeImageText = in.readString();
        this.themeImageUrl = in.readString();
    }

    public static final Parcelable.Creator<TelviVexThemeBean> CREATOR = new Parcelable.Creator<TelviVexThemeBean>() {
        @Override
        public TelviVexThemeBean createFromParcel(Parcel source) {
            return new TelviVexThemeBean(source);
        }

        @Override
        public TelviVexThemeBean[] newArray(int size) {
            return new TelviVexThemeBean[size];
        }
    };
}
