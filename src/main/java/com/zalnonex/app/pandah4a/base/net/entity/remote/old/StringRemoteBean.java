/*
 * Adds one String result, which may be null, to the data OldRemoteBean carries, and moves both
 * through Android Parcels. The writer, readFromParcel and the Parcel constructor each handle the
 * parent's data before the string, and must stay in that order. writeString and readString carry a
 * null result through unchanged. CREATOR unmarshals through the protected constructor.
 */
package com.zalnonex.app.pandah4a.base.net.entity.remote.old;

import android.os.Parcel;
import android.os.Parcelable;

public class StringRemoteBean extends OldRemoteBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.result);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.result = in.readString();
    }

    public StringRemoteBean() {
    }

    protected StringRemoteBean(Parcel in) {
        super(in);
        this.result = in.readString();
    }

    public static final Parcelable.Creator<StringRemoteBean> CREATOR = new Parcelable.Creator<StringRemoteBean>() {
        @Override
        public StringRemoteBean createFromParcel(Parcel source) {
            return new StringRemoteBean(source);
        }

        @Override
        public StringRemoteBean[] newArray(int size) {
            return new StringRemoteBean[size];
        }
    };
}
