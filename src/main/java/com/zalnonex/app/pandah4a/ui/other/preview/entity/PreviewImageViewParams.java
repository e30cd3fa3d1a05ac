/*
 * Carries a list of image URLs and the position selected within it, so both can be passed inside a
 * Parcel. The base class writes first, then the position as an int and the URLs as a string list.
 * CREATOR reads them back through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.preview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class PreviewImageViewParams extends BaseViewParams {


    /**
     * Index into urlList; nothing here checks that it lies within 0 to size minus 1, or that the
     * list is non-null.
     */
    private int selPos;

    private List<String> urlList;

    public PreviewImageViewParams(int selPos, List<String> urlList) {
        this.selPos = selPos;
        this.urlList = urlList;
    }

    public int getSelPos() {
        return selPos;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selPos);
        dest.writeStringList(this.urlList);
    }

    public PreviewImageViewParams() {
    }

    protected PreviewImageViewParams(Parcel in) {
        this.selPos = in.readInt();
        // createStringArrayList returns an ArrayList whatever List type was written, and returns
        // null if a null list was written.
        this.urlList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<PreviewImageViewParams> CREATOR = new Parcelable.Creator<PreviewImageViewParams>() {
        @Override
        public PreviewImageViewParams createFromParcel(Parcel source) {
            return new PreviewImageViewParams(source);
        }

        @Override
        public PreviewImageViewParams[] newArray(int size) {
            return new PreviewImageViewParams[size];
        }
    };
}
