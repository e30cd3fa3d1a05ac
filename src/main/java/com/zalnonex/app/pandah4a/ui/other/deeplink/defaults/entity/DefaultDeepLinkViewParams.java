package com.zalnonex.app.pandah4a.ui.other.deeplink.defaults.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 未定义的 URI 请求页传参: the deep link that no parser took.
 */
public class DefaultDeepLinkViewParams extends BaseViewParams {

    private Uri uri;

    public DefaultDeepLinkViewParams() {
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.uri, flags);
    }

    protected DefaultDeepLinkViewParams(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<DefaultDeepLinkViewParams> CREATOR = new Parcelable.Creator<DefaultDeepLinkViewParams>() {
        @Override
        public DefaultDeepLinkViewParams createFromParcel(Parcel source) {
            return new DefaultDeepLinkViewParams(source);
        }

        @Override
        public DefaultDeepLinkViewParams[] newArray(int size) {
            return new DefaultDeepLinkViewParams[size];
        }
    };
}
