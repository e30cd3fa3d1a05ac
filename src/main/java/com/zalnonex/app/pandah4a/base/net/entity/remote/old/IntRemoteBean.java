/*
 * Adds one int result to the data OldRemoteBean carries, and moves both through Android Parcels.
 * writeToParcel, readFromParcel and the Parcel constructor each let the parent handle its data
 * first and write or read the int last. All three must keep that order, or the int would be read
 * from the wrong position. CREATOR rebuilds instances through the protected constructor.
 */
package com.zalnonex.app.pandah4a.base.net.entity.remote.old;

import android.os.Parcel;
import android.os.Parcelable;

public class IntRemoteBean extends OldRemoteBean {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.result);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.result = in.readInt();
    }

    public IntRemoteBean() {
    }

    protected IntRemoteBean(Parcel in) {
        super(in);
        this.result = in.readInt();
    }

    public static final Parcelable.Creator<IntRemoteBean> CREATOR = new Parcelable.Creator<IntRemoteBean>() {
        @Override
        public IntRemoteBean createFromParcel(Parcel source) {
            return new IntRemoteBean(source);
        }

        @Override
        public IntRemoteBean[] newArray(int size) {
            return new IntRemoteBean[size];
        }
    };
}
