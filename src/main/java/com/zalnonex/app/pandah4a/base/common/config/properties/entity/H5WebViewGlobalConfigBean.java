/*
 * Parcelable config for the H5 WebView module that holds a single flag for offline request
 * interception. The flag is written to a Parcel as one byte, and the Parcel constructor used by
 * CREATOR reads it back.
 */
package com.zalnonex.app.pandah4a.base.common.config.properties.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * desc: H5WebView 模块 配置项
 */
public class H5WebViewGlobalConfigBean extends BaseParcelableBean {
    /**
     * 离线 h5 请求拦截
     */
    private boolean offlineRequestIntercept;

    public boolean isOfflineRequestIntercept() {
        return offlineRequestIntercept;
    }

    public void setOfflineRequestIntercept(boolean offlineRequestIntercept) {
        this.offlineRequestIntercept = offlineRequestIntercept;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as byte 1 for true and 0 for false.
        dest.writeByte(this.offlineRequestIntercept ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        // Reads the same single byte as writeToParcel, and any nonzero value reads as true. It
        // must stay in step with the write order if fields are added.
        this.offlineRequestIntercept = source.readByte() != 0;
    }

    public H5WebViewGlobalConfigBean() {
    }

    /**
     * CREATOR builds instances here, decoding the flag just as readFromParcel does.
     */
    protected H5WebViewGlobalConfigBean(Parcel in) {
        this.offlineRequestIntercept = in.readByte() != 0;
    }

    public static final Parcelable.Creator<H5WebViewGlobalConfigBean> CREATOR = new Parcelable.Creator<H5WebViewGlobalConfigBean>() {
        @Override
        public H5WebViewGlobalConfigBean createFromParcel(Parcel source) {
            return new H5WebViewGlobalConfigBean(source);
        }

        @Override
        public H5WebViewGlobalConfigBean[] newArray(int size) {
            return new H5WebViewGlobalConfigBean[size];
        }
    };
}
