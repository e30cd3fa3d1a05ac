/*
 * Holds one icon entry for a filter list (type, display name, code, and a normal and a selected
 * image URL) and carries it between Android components through Parcel. writeToParcel and the
 * Parcel constructor move the five fields in one fixed order, and CREATOR rebuilds instances from
 * that stream, so the two must always change together.
 */
package com.zalnonex.app.pandah4a.ui.group.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class LocalLifeFilterBean extends BaseParcelableBean {
    public final static int FILTER_TYPE_FILTER = 1;

    /**
     * 图标类型
     */
    private int iconType;

    /**
     * 名称，服务或分类名称
     */
    private String iconName;

    /**
     * 图标码
     */
    private int iconCode;

    /**
     * 图标Url
     */
    private String iconUrl;

    /**
     * 选中情况下图标Url
     */
    private String iconActiveUrl;

    public int getIconCode() {
        return iconCode;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public String getIconActiveUrl() {
        return iconActiveUrl;
    }

    public void setIconActiveUrl(String iconActiveUrl) {
        this.iconActiveUrl = iconActiveUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null, which is the state a
     * caller then fills through the setters.
     */
    public LocalLifeFilterBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, string, int, string, string. The Parcel constructor must read exactly this
     * sequence, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconType);
        dest.writeString(this.iconName);
        dest.writeInt(this.iconCode);
        dest.writeString(this.iconUrl);
        dest.writeString(this.iconActiveUrl);
    }

    /**
     * Reads the fields back in write order. A null string written by writeString comes back as
     * null.
     */
    protected LocalLifeFilterBean(Parcel in) {
        this.iconType = in.readInt();
        this.iconName = in.readString();
        this.iconCode = in.readInt();
        this.iconUrl = in.readString();
        this.iconActiveUrl = in.readString();
    }

    /**
     * The Android framework looks up this creator by its exact field name to unparcel the class.
     */
    public static final Parcelable.Creator<LocalLifeFilterBean> CREATOR =
            new Parcelable.Creator<LocalLifeFilterBean>() {
                @Override
                public LocalLifeFilterBean createFromParcel(Parcel source) {
                    return new LocalLifeFilterBean(source);
                }

                @Override
                public LocalLifeFilterBean[] newArray(int size) {
                    return new LocalLifeFilterBean[size];
                }
            };
}
