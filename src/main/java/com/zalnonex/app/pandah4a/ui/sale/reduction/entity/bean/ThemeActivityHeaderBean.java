/*
 * Holds the text, image URLs and color strings for the banner at the top of an activity page. It
 * is Parcelable through seven String fields written and read in one fixed order, and
 * ReductionActDataBean embeds it with writeParcelable and restores it through the CREATOR below.
 * Because every field is a String, an order mismatch between writeToParcel and the Parcel
 * constructor raises no error; it just moves values into the wrong fields, for example putting a
 * color into an image URL.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 商城首页-活动数据-顶部banner图数据
 */
public class ThemeActivityHeaderBean extends BaseParcelableBean {

    private String defaultTitle;
    private String subtitleText;
    //主题颜色数据
    private String themeColor;
    private String themeImageUrl;
    private String indexImageUrl;
    //banner标题颜色
    private String pageBannerTextColor;
    private String themeImageText;
    /**
     * Declared after the fields, which does not matter to Android. It only has to be a public
     * static field named CREATOR for readParcelable in ReductionActDataBean to find it.
     */
    public static final Parcelable.Creator<ThemeActivityHeaderBean> CREATOR = new Parcelable.Creator<ThemeActivityHeaderBean>() {
        @Override
        public ThemeActivityHeaderBean createFromParcel(Parcel source) {
            return new ThemeActivityHeaderBean(source);
        }

        @Override
        public ThemeActivityHeaderBean[] newArray(int size) {
            return new ThemeActivityHeaderBean[size];
        }
    };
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

    /**
     * Returns the raw string as it was set or read. Nothing in this class parses or checks it, so
     * callers must handle null or malformed color values themselves.
     */
    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getThemeImageUrl() {
        return themeImageUrl;
    }

    public void setThemeImageUrl(String themeImageUrl) {
        this.themeImageUrl = themeImageUrl;
    }

    public String getIndexImageUrl() {
        return indexImageUrl;
    }

    public void setIndexImageUrl(String indexImageUrl) {
        this.indexImageUrl = indexImageUrl;
    }

    public String getPageBannerTextColor() {
        return pageBannerTextColor;
    }

    public void setPageBannerTextColor(String pageBannerTextColor) {
        this.pageBannerTextColor = pageBannerTextColor;
    }

    public String getThemeImageText() {
        return themeImageText;
    }

    public void setThemeImageText(String themeImageText) {
        this.themeImageText = themeImageText;
    }

    public ThemeActivityHeaderBean() {
    }

    /**
     * Reads nothing for BaseParcelableBean, matching writeToParcel, which writes nothing for it
     * either.
     */
    protected ThemeActivityHeaderBean(Parcel in) {
        this.defaultTitle = in.readString();
        this.subtitleText = in.readString();
        this.themeColor = in.readString();
        this.themeImageUrl = in.readString();
        this.indexImageUrl = in.readString();
        this.pageBannerTextColor = in.readString();
        this.themeImageText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for the Parcel constructor. A field added or moved here must
        // be added or moved at the same position there.
        dest.writeString(this.defaultTitle);
        dest.writeString(this.subtitleText);
        dest.writeString(this.themeColor);
        dest.writeString(this.themeImageUrl);
        dest.writeString(this.indexImageUrl);
        dest.writeString(this.pageBannerTextColor);
        dest.writeString(this.themeImageText);
    }
}
