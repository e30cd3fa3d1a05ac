/*
 * Native response that carries two strings, pvId and spm, after the inherited success code.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PageViewTrackNativeResponseModel extends BaseNativeResponseModel {

    private String pvId;

    private String spm;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Success goes first, so the layout is success, pvId, spm, which the Parcel constructor
        // reads in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pvId);
        dest.writeString(this.spm);
    }

    public PageViewTrackNativeResponseModel() {
    }

    protected PageViewTrackNativeResponseModel(Parcel in) {
        super(in);
        this.pvId = in.readString();
        this.spm = in.readString();
    }

    public static final Parcelable.Creator<PageViewTrackNativeResponseModel> CREATOR = new Parcelable.Creator<PageViewTrackNativeResponseModel>() {
        @Override
        public PageViewTrackNativeResponseModel createFromParcel(Parcel source) {return new PageViewTrackNativeResponseModel(source);}

        @Override
        public PageViewTrackNativeResponseModel[] newArray(int size) {return new PageViewTrackNativeResponseModel[size];}
    };

    /**
     * Returns null when nothing was set or a null was parceled.
     */
    public String getPvId() {
        return pvId;
    }

    public String getSpm() {
        return spm;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }
}
