/*
 * Response for older endpoints whose result is a single boolean; it adds that flag to the Parcel
 * layout of OldRemoteBean and supplies the CREATOR that rebuilds it.
 */
package com.zalnonex.app.pandah4a.base.net.entity.remote.old;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 旧版接口返回布尔结果的响应 Bean
 *
 */
public class BooleanRemoteBean extends OldRemoteBean {
    private boolean result;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel has no boolean write here, so the flag goes as one byte, 1 or 0, after the base
        // fields.
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Any nonzero byte reads as true; the base fields are consumed first so the byte lines up
        // with the one written last.
        this.result = source.readByte() != 0;
    }

    public BooleanRemoteBean() {
    }

    /**
     * Same reading order as readFromParcel, but it builds a new instance; CREATOR uses this path.
     */
    protected BooleanRemoteBean(Parcel in) {
        super(in);
        this.result = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BooleanRemoteBean> CREATOR = new Parcelable.Creator<BooleanRemoteBean>() {
        @Override
        public BooleanRemoteBean createFromParcel(Parcel source) {
            return new BooleanRemoteBean(source);
        }

        @Override
        public BooleanRemoteBean[] newArray(int size) {
            return new BooleanRemoteBean[size];
        }
    };
}
