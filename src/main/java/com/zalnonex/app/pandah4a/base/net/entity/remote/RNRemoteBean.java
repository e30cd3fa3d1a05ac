/*
 * Holds a response as an integer status plus headers and data strings, and moves it between
 * Android components as a Parcelable: writeToParcel flattens the three fields, and the protected
 * Parcel constructor, reached through CREATOR, rebuilds them.
 */
package com.zalnonex.app.pandah4a.base.net.entity.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * rn的 bean 类
 */
public class RNRemoteBean extends BaseParcelableBean {
    private int status;
    private String headers;
    private String data;

    public RNRemoteBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getData() {
        return data;
    }

    public String getHeaders() {
        return headers;
    }

    public int getStatus() {
        return status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields go out as int, string, string, and the Parcel constructor reads them back in
        // exactly this order, so adding or reordering a field means changing both places.
        dest.writeInt(status);
        dest.writeString(headers);
        dest.writeString(data);
    }

    protected RNRemoteBean(Parcel in) {
        this.status = in.readInt();
        headers = in.readString();
        data = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild beans from a Parcel.
     */
    public static final Parcelable.Creator<RNRemoteBean> CREATOR = new Parcelable.Creator<RNRemoteBean>() {
        @Override
        public RNRemoteBean createFromParcel(Parcel source) {
            return new RNRemoteBean(source);
        }

        @Override
        public RNRemoteBean[] newArray(int size) {
            return new RNRemoteBean[size];
        }
    };
}
