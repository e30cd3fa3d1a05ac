/*
 * Parcelable view parameters that hold a group serial and a group title. The two-argument
 * constructor fills both, and writeToParcel appends them after the BaseViewParams data.
 */
package com.zalnonex.app.pandah4a.ui.market.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class MarketGroupViewParams extends BaseViewParams implements Parcelable {
    private String groupSn;
    private String groupTitle;

    public MarketGroupViewParams(String groupSn, String groupTitle) {
        this.groupSn = groupSn;
        this.groupTitle = groupTitle;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public void setGroupSn(String groupSn) {
        this.groupSn = groupSn;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    /**
     * The no-argument constructor leaves both fields null until the setters run.
     */
    public MarketGroupViewParams() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupSn);
        dest.writeString(this.groupTitle);
    }

    /**
     * Reads the serial and then the title, the same order in which writeToParcel writes these two
     * strings.
     */
    protected MarketGroupViewParams(Parcel in) {
        this.groupSn = in.readString();
        this.groupTitle = in.readString();
    }

    /**
     * Android finds this CREATOR to rebuild instances; newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<MarketGroupViewParams> CREATOR = new Creator<MarketGroupViewParams>() {
        @Override
        public MarketGroupViewParams createFromParcel(Parcel source) {return new MarketGroupViewParams(source);}

        @Override
        public MarketGroupViewParams[] newArray(int size) {return new MarketGroupViewParams[size];}
    };
}
