/*
 * Holds one token string and makes it a Parcelable, so it can travel between Android components;
 * writeToParcel and the Parcel constructor must write and read the same single value.
 */
package com.ixrotix.panda.android.lib.pay.wechat.cil.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CilPayBean implements Parcelable {
    private String tokenNo;

    public CilPayBean() {
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tokenNo);
    }

    /**
     * Rebuilds the bean by reading back the one string that writeToParcel wrote; a null token
     * comes back as null.
     */
    protected CilPayBean(Parcel in) {
        this.tokenNo = in.readString();
    }

    public static final Creator<CilPayBean> CREATOR = new Creator<CilPayBean>() {
        @Override
        public CilPayBean createFromParcel(Parcel source) {
            return new CilPayBean(source);
        }

        @Override
        public CilPayBean[] newArray(int size) {
            return new CilPayBean[size];
        }
    };
}
