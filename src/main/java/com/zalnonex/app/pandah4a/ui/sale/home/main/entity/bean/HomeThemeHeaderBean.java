/*
 * Holds header data for a theme detail page as five strings: title, subtitle, theme color, title
 * icon and list cover. It passes them through a Parcel. All five are written with writeString and
 * read with readString in the same order, so a null string survives as null. Because every field
 * is a String, a mismatch between write and read order would not throw; it would shift values into
 * the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 主题详情头部bean
 */
public class HomeThemeHeaderBean extends BaseParcelableBean {

    /**
     * 标题
     */
    private String defaultTitle;
    /**
     * 副标题
     */
    private String subtitleText;
    /**
     * 头部主题颜色
     */
    private String themeColor;
    /**
     * 标题icon
     */
    private String themeImageUrl;
    /**
     * 列表封面
     */
    private String indexImageUrl;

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
     * The color is returned as the stored string. This class does no parsing or validation of it.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is defaultTitle, subtitleText, themeColor, themeImageUrl, then
        // indexImageUrl, and the Parcel constructor reads in the same order.
        dest.writeString(this.defaultTitle);
        dest.writeString(this.subtitleText);
        dest.writeString(this.themeColor);
        dest.writeString(this.themeImageUrl);
        dest.writeString(this.indexImageUrl);
    }

    public HomeThemeHeaderBean() {
    }

    protected HomeThemeHeaderBean(Parcel in) {
        this.defaultTitle = in.readString();
        this.subtitleText = in.readString();
        this.themeColor = in.readString();
        this.themeImageUrl = in.readString();
        this.indexImageUrl = in.readString();
    }

    public static final Parcelable.Creator<HomeThemeHeaderBean> CREATOR = new Parcelable.Creator<HomeThemeHeaderBean>() {
        @Override
        public HomeThemeHeaderBean createFromParcel(Parcel source) {
            return new HomeThemeHeaderBean(source);
        }

        @Override
        public HomeThemeHeaderBean[] newArray(int size) {
            return new HomeThemeHeaderBean[size];
        }
    };
}
