/*
 * Passes a channel type code and a theme title to a single channel landing screen as a Parcelable.
 * The two-argument constructor fills both fields, while the no-argument one leaves the type at 0
 * and the title null. writeToParcel writes the parent's data, then the int and the string, and
 * CREATOR rebuilds the two fields in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ChannelLandingViewParams extends BaseViewParams {

    /**
     * Numeric type code, stored exactly as passed. No values are checked or interpreted in this
     * class.
     */
    private int channelType;
    private String themeTitle;

    public ChannelLandingViewParams(int channelType, String themeTitle) {
        this.channelType = channelType;
        this.themeTitle = themeTitle;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.channelType);
        dest.writeString(this.themeTitle);
    }

    public ChannelLandingViewParams() {
    }

    protected ChannelLandingViewParams(Parcel in) {
        this.channelType = in.readInt();
        this.themeTitle = in.readString();
    }

    public static final Parcelable.Creator<ChannelLandingViewParams> CREATOR = new Parcelable.Creator<ChannelLandingViewParams>() {
        @Override
        public ChannelLandingViewParams createFromParcel(Parcel source) {
            return new ChannelLandingViewParams(source);
        }

        @Override
        public ChannelLandingViewParams[] newArray(int size) {
            return new ChannelLandingViewParams[size];
        }
    };
}
