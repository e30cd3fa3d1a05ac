/*
 * Network data bean holding the token issued for biometric login, made Parcelable on top of the
 * fields BaseDataBean already writes.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class BiometricsLoginBean extends BaseDataBean {

    private String bioAuthToken;

    public String getBioAuthToken() {
        return bioAuthToken;
    }

    public void setBioAuthToken(String bioAuthToken) {
        this.bioAuthToken = bioAuthToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, and the Parcel constructor reads them first through
        // super(in), so the token must always follow them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bioAuthToken);
    }

    /**
     * Reads only the token, so a caller must position the Parcel past the superclass fields before
     * calling it.
     */
    public void readFromParcel(Parcel source) {
        this.bioAuthToken = source.readString();
    }

    public BiometricsLoginBean() {
    }

    protected BiometricsLoginBean(Parcel in) {
        super(in);
        this.bioAuthToken = in.readString();
    }

    public static final Parcelable.Creator<BiometricsLoginBean> CREATOR = new Parcelable.Creator<BiometricsLoginBean>() {
        @Override
        public BiometricsLoginBean createFromParcel(Parcel source) {
            return new BiometricsLoginBean(source);
        }

        @Override
        public BiometricsLoginBean[] newArray(int size) {
            return new BiometricsLoginBean[size];
        }
    };
}
