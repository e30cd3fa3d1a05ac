/*
 * Parcelable view params holding one URL for the splash advert web page; CREATOR rebuilds an
 * instance from a parcel through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GuideAdWebViewParams extends BaseViewParams {

    private String loadUrl;

    public GuideAdWebViewParams(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    /**
     * Leaves the URL null, and GuideAdWebActivity then loads nothing because it checks for an
     * empty URL.
     */
    public GuideAdWebViewParams() {
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so an unset URL is written as null and readString gives null
        // back.
        dest.writeString(this.loadUrl);
    }

    protected GuideAdWebViewParams(Parcel in) {
        this.loadUrl = in.readString();
    }

    public static final Parcelable.Creator<GuideAdWebViewParams> CREATOR = new Parcelable.Creator<GuideAdWebViewParams>() {
        @Override
        public GuideAdWebViewParams createFromParcel(Parcel source) {
            return new GuideAdWebViewParams(source);
        }

        @Override
        public GuideAdWebViewParams[] newArray(int size) {
            return new GuideAdWebViewParams[size];
        }
    };
}
