package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseProtocolParamsModel;

/**
 * Parameters of the H5 set-title call: the title the page asks the web view to show.
 */
public class WebViewTitleParamsModel extends BaseProtocolParamsModel {

    private String title;

    public WebViewTitleParamsModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    protected WebViewTitleParamsModel(Parcel in) {
        this.title = in.readString();
    }

    public static final Parcelable.Creator<WebViewTitleParamsModel> CREATOR = new Parcelable.Creator<WebViewTitleParamsModel>() {
        @Override
        public WebViewTitleParamsModel createFromParcel(Parcel source) {
            return new WebViewTitleParamsModel(source);
        }

        @Override
        public WebViewTitleParamsModel[] newArray(int size) {
            return new WebViewTitleParamsModel[size];
        }
    };
}
