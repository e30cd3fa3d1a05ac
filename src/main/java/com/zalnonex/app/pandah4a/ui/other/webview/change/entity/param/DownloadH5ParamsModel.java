/*
 * Parcelable holder for an H5 download request with three strings: fileType, data and toastMsg.
 * The parcel constructor and readFromParcel read the fields in the same order that writeToParcel
 * writes them.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseProtocolParamsModel;

public class DownloadH5ParamsModel extends BaseProtocolParamsModel {

    private String fileType;
    private String data;
    private String toastMsg;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fileType, data, toastMsg, and the Parcel constructor and readFromParcel
        // depend on it; reordering any one of them shifts every value.
        dest.writeString(this.fileType);
        dest.writeString(this.data);
        dest.writeString(this.toastMsg);
    }

    /**
     * Refills an existing instance in place, using the same field order as the constructor,
     * instead of creating a new object through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.fileType = source.readString();
        this.data = source.readString();
        this.toastMsg = source.readString();
    }

    public DownloadH5ParamsModel() {
    }

    protected DownloadH5ParamsModel(Parcel in) {
        this.fileType = in.readString();
        this.data = in.readString();
        this.toastMsg = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DownloadH5ParamsModel> CREATOR = new Parcelable.Creator<DownloadH5ParamsModel>() {
        @Override
        public DownloadH5ParamsModel createFromParcel(Parcel source) {
            return new DownloadH5ParamsModel(source);
        }

        @Override
        public DownloadH5ParamsModel[] newArray(int size) {
            return new DownloadH5ParamsModel[size];
        }
    };
}
