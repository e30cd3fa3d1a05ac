package com.zalnonex.app.pandah4a.ui.other.robot.zoom.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 查看大图传参: the address of the image to show.
 */
public class ZoomImageViewParams extends BaseViewParams {

    private String url;

    public ZoomImageViewParams() {
    }

    public ZoomImageViewParams(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    protected ZoomImageViewParams(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<ZoomImageViewParams> CREATOR = new Parcelable.Creator<ZoomImageViewParams>() {
        @Override
        public ZoomImageViewParams createFromParcel(Parcel source) {
            return new ZoomImageViewParams(source);
        }

        @Override
        public ZoomImageViewParams[] newArray(int size) {
            return new ZoomImageViewParams[size];
        }
    };
}
