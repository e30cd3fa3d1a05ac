/*
 * Wraps one string of payment data so it can pass through a Parcel. The Parcel constructor reads
 * back exactly what writeToParcel wrote, and CREATOR is what the platform and readParcelable
 * callers use to rebuild it.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description: ppc pay bean
 */
public class PingPongPayBean implements Parcelable {

    String pingPongData;

    public String getPingPongData() {
        return pingPongData;
    }

    public void setPingPongData(String pingPongData) {
        this.pingPongData = pingPongData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pingPongData);
    }

    public PingPongPayBean() {}

    /**
     * Reads the single string written by writeToParcel; a field added later must be read here in
     * the same order it is written.
     */
    protected PingPongPayBean(Parcel in) {
        this.pingPongData = in.readString();
    }

    public static final Parcelable.Creator<PingPongPayBean> CREATOR = new Parcelable.Creator<PingPongPayBean>() {
        @Override
        public PingPongPayBean createFromParcel(Parcel source) {
            return new PingPongPayBean(source);
        }

        @Override
        public PingPongPayBean[] newArray(int size) {
            return new PingPongPayBean[size];
        }
    };
}
