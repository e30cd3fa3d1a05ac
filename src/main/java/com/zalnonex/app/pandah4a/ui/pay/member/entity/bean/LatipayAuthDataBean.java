/*
 * Holds one authorization URL and lets it pass between Android components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all share a format of a single string.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LatipayAuthDataBean implements Parcelable {


    private String authUrl;

    public LatipayAuthDataBean() {}

    public String getAuthUrl() {
        return authUrl;
    }

    /**
     * Reads the same single string that writeToParcel emits, refilling an existing instance
     * instead of creating one; a URL written as null reads back as null.
     */
    public void readFromParcel(Parcel source) {
        this.authUrl = source.readString();
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authUrl);
    }

    protected LatipayAuthDataBean(Parcel in) {
        this.authUrl = in.readString();
    }

    public static final Parcelable.Creator<LatipayAuthDataBean> CREATOR = new Parcelable.Creator<LatipayAuthDataBean>() {
        @Override
        public LatipayAuthDataBean createFromParcel(Parcel source) {
            return new LatipayAuthDataBean(source);
        }

        @Override
        public LatipayAuthDataBean[] newArray(int size) {
            return new LatipayAuthDataBean[size];
        }
    };
}
