/*
 * Response model returned to an H5 page-view tracking call. It adds a pvId and an spm string to
 * the base response fields, which the constructor sets through the success code.
 */
package com.zalnonex.app.pandah4a.base.common.webview.tracker.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * 页面浏览回调模型
 *
 */
public class PageViewTrackResponseModel extends BaseH5ResponseModel {

    private String pvId;
    private String spm;

    public PageViewTrackResponseModel(int success, String pvId, String spm) {
        super(success);
        this.pvId = pvId;
        this.spm = spm;
    }

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public String getSpm() {
        return spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first, and the Parcel constructor reads them first through
        // super(in). This keeps both sides aligned before pvId and spm.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pvId);
        dest.writeString(this.spm);
    }

    public void readFromParcel(Parcel source) {
        this.pvId = source.readString();
        this.spm = source.readString();
    }

    /**
     * Leaves pvId and spm null.
     */
    public PageViewTrackResponseModel() {
    }

    protected PageViewTrackResponseModel(Parcel in) {
        super(in);
        this.pvId = in.readString();
        this.spm = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, so the base fields are restored
     * along with pvId and spm.
     */
    public static final Parcelable.Creator<PageViewTrackResponseModel> CREATOR = new Parcelable.Creator<PageViewTrackResponseModel>() {
        @Override
        public PageViewTrackResponseModel createFromParcel(Parcel source) {
            return new PageViewTrackResponseModel(source);
        }

        @Override
        public PageViewTrackResponseModel[] newArray(int size) {
            return new PageViewTrackResponseModel[size];
        }
    };
}
