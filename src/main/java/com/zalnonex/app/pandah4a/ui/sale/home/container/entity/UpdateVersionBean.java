/*
 * Holds app-upgrade data (two download links, status, title, description and id) and moves it
 * through an Android Parcel after the BaseDataBean part. Its parcel order is url, huaWei url,
 * status, title, desc, id, which follows the field declarations rather than the order of the
 * getters. writeToParcel, the Parcel constructor and readFromParcel all use that order.
 * readFromParcel refills an existing instance, while CREATOR builds new ones through the
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class UpdateVersionBean extends BaseDataBean {

    private String appUpgradeUrl;
    private String huaWeiUpgradeUrl;
    private int appUpgradeStatus;
    private String appUpgradeTitle;
    private String appUpgradeDesc;
    private long appUpgradeId;

    public String getAppUpgradeUrl() {
        return appUpgradeUrl;
    }

    public void setAppUpgradeUrl(String appUpgradeUrl) {
        this.appUpgradeUrl = appUpgradeUrl;
    }

    public String getHuaWeiUpgradeUrl() {
        return huaWeiUpgradeUrl;
    }

    public void setHuaWeiUpgradeUrl(String huaWeiUpgradeUrl) {
        this.huaWeiUpgradeUrl = huaWeiUpgradeUrl;
    }

    public int getAppUpgradeStatus() {
        return appUpgradeStatus;
    }

    public void setAppUpgradeStatus(int appUpgradeStatus) {
        this.appUpgradeStatus = appUpgradeStatus;
    }

    public String getAppUpgradeDesc() {
        return appUpgradeDesc;
    }

    public void setAppUpgradeDesc(String appUpgradeDesc) {
        this.appUpgradeDesc = appUpgradeDesc;
    }

    public long getAppUpgradeId() {
        return appUpgradeId;
    }

    public void setAppUpgradeId(long appUpgradeId) {
        this.appUpgradeId = appUpgradeId;
    }

    public String getAppUpgradeTitle() {
        return appUpgradeTitle;
    }

    public void setAppUpgradeTitle(String appUpgradeTitle) {
        this.appUpgradeTitle = appUpgradeTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written first, so any reader must consume it before these six fields;
        // the constructor does this with super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.appUpgradeUrl);
        dest.writeString(this.huaWeiUpgradeUrl);
        dest.writeInt(this.appUpgradeStatus);
        // Title is written after status and before desc, matching the field declarations, even
        // though its getter and setter sit at the end of the class.
        dest.writeString(this.appUpgradeTitle);
        dest.writeString(this.appUpgradeDesc);
        dest.writeLong(this.appUpgradeId);
    }

    /**
     * Unlike the constructor, it reads only this class's six fields and never the BaseDataBean
     * part, so it gives correct values only when the parcel's position is already past the base
     * data. The field order is the same as in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.appUpgradeUrl = source.readString();
        this.huaWeiUpgradeUrl = source.readString();
        this.appUpgradeStatus = source.readInt();
        this.appUpgradeTitle = source.readString();
        this.appUpgradeDesc = source.readString();
        this.appUpgradeId = source.readLong();
    }

    public UpdateVersionBean() {
    }

    /**
     * Calls super(in) to consume the base fields and then reads the six fields in write order; for
     * example, the int read third is appUpgradeStatus and the long read last is appUpgradeId.
     */
    protected UpdateVersionBean(Parcel in) {
        super(in);
        this.appUpgradeUrl = in.readString();
        this.huaWeiUpgradeUrl = in.readString();
        this.appUpgradeStatus = in.readInt();
        this.appUpgradeTitle = in.readString();
        this.appUpgradeDesc = in.readString();
        this.appUpgradeId = in.readLong();
    }

    public static final Parcelable.Creator<UpdateVersionBean> CREATOR = new Parcelable.Creator<UpdateVersionBean>() {
        @Override
        public UpdateVersionBean createFromParcel(Parcel source) {
            return new UpdateVersionBean(source);
        }

        @Override
        public UpdateVersionBean[] newArray(int size) {
            return new UpdateVersionBean[size];
        }
    };
}
