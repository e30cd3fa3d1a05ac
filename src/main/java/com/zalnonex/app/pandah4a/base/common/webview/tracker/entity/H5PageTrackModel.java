/*
 * Parcelable holder for the two strings used in H5 page tracking, pageKeyOriginSource and pageKey.
 * Writing and reading use the same order, origin source first and then page key. If one side is
 * reordered without the other, the two values swap when an instance crosses a Parcel.
 */
package com.zalnonex.app.pandah4a.base.common.webview.tracker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class H5PageTrackModel implements Parcelable {

    /**
     * jump url
     */
    private String pageKeyOriginSource;

    /**
     * page url
     */
    private String pageKey;

    public H5PageTrackModel(String pageKeyOriginSource, String pageKey) {
        this.pageKeyOriginSource = pageKeyOriginSource;
        this.pageKey = pageKey;
    }

    public String getPageKeyOriginSource() {
        return pageKeyOriginSource;
    }

    public void setPageKeyOriginSource(String pageKeyOriginSource) {
        this.pageKeyOriginSource = pageKeyOriginSource;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageKeyOriginSource);
        dest.writeString(this.pageKey);
    }

    /**
     * Refills an existing instance. The Parcel must be positioned at data written by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.pageKeyOriginSource = source.readString();
        this.pageKey = source.readString();
    }

    protected H5PageTrackModel(Parcel in) {
        this.pageKeyOriginSource = in.readString();
        this.pageKey = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays of this type from a Parcel.
     */
    public static final Creator<H5PageTrackModel> CREATOR = new Creator<H5PageTrackModel>() {
        @Override
        public H5PageTrackModel createFromParcel(Parcel source) {
            return new H5PageTrackModel(source);
        }

        @Override
        public H5PageTrackModel[] newArray(int size) {
            return new H5PageTrackModel[size];
        }
    };
}
