/*
 * Carries the url a web page wants opened in the system browser, plus an int named
 * appendCommonParams, and moves both through Parcels. Both the protected constructor and
 * readFromParcel read the url and then the int, matching writeToParcel.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 打开系统浏览器对应的参数
 */
public class OpenSystemBrowserParamsModel extends BaseParcelableModel {

    private String url;

    /**
     * Stored as an int rather than a boolean, and nothing in this class checks its value; any
     * meaning is decided by the code that reads it.
     */
    private int appendCommonParams;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAppendCommonParams() {
        return appendCommonParams;
    }

    public void setAppendCommonParams(int appendCommonParams) {
        this.appendCommonParams = appendCommonParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the url, then the int. Both readers below depend on this order, and writeString
        // accepts a null url.
        dest.writeString(this.url);
        dest.writeInt(this.appendCommonParams);
    }

    /**
     * Refills this existing instance in place instead of creating a new one. It reads the same two
     * values as the constructor, so both must change when a field is added.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.appendCommonParams = source.readInt();
    }

    public OpenSystemBrowserParamsModel() {
    }

    protected OpenSystemBrowserParamsModel(Parcel in) {
        this.url = in.readString();
        this.appendCommonParams = in.readInt();
    }

    public static final Parcelable.Creator<OpenSystemBrowserParamsModel> CREATOR = new Parcelable.Creator<OpenSystemBrowserParamsModel>() {
        @Override
        public OpenSystemBrowserParamsModel createFromParcel(Parcel source) {
            return new OpenSystemBrowserParamsModel(source);
        }

        @Override
        public OpenSystemBrowserParamsModel[] newArray(int size) {
            return new OpenSystemBrowserParamsModel[size];
        }
    };
}
