/*
 * Carries a single token string and makes it Parcelable, so it can be put into an Intent or a
 * Bundle.
 */
package com.zalnonex.app.pandah4a.ui.account.login.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncMarketTokenBean implements Parcelable {
    private String token;

    public SyncMarketTokenBean() {

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only token, and the Parcel constructor reads it back in the same order; a null
        // token comes back as null.
        parcel.writeString(this.token);
    }

    protected SyncMarketTokenBean(Parcel in) {
        this.token = in.readString();
    }

    /**
     * Android finds this field by name when it unparcels the bean, and the field builds the bean
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<SyncMarketTokenBean> CREATOR = new Parcelable.Creator<SyncMarketTokenBean>() {
        @Override
        public SyncMarketTokenBean createFromParcel(Parcel source) {
            return new SyncMarketTokenBean(source);
        }

        @Override
        public SyncMarketTokenBean[] newArray(int size) {
            return new SyncMarketTokenBean[size];
        }
    };
}
