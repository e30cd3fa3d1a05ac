/*
 * Parcelable parameters for opening a URL in the system browser from H5. They are a URL string and
 * an integer appendCommonParams. Both the Parcel constructor and readFromParcel read them in the
 * order writeToParcel writes them: string first, then int.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * H5 跳转系统浏览器的参数模型
 *
 */
public class OpenSystemBrowserParamsModel implements Parcelable {

    private String url;
    /**
     * Kept as an int, not a boolean, and written with writeInt, so any integer value survives
     * parcelling unchanged.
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
        // The string is written before the int; reading them in any other order would mix up the
        // types.
        dest.writeString(this.url);
        dest.writeInt(this.appendCommonParams);
    }

    /**
     * Overwrites the fields of this instance in place, in the same order as the protected
     * constructor.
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
