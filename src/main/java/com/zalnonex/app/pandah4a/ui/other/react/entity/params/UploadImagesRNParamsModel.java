/*
 * Parcelable carrier for a list of image strings. It is written with writeStringList and rebuilt
 * with createStringArrayList, and CREATOR calls the Parcel constructor to do the rebuild.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseProtocolParamsModel;

import java.util.List;

public class UploadImagesRNParamsModel extends BaseProtocolParamsModel {
    private List<String> images;

    public UploadImagesRNParamsModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getImages() {
        return this.images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of -1. createStringArrayList then returns null, so
        // null and empty lists stay distinct across the round trip.
        dest.writeStringList(this.images);
    }

    protected UploadImagesRNParamsModel(Parcel in) {
        // The result is a new ArrayList built from the Parcel, not the list object that was passed
        // to setImages on the sending side.
        this.images = in.createStringArrayList();
    }

    public static final Parcelable.Creator<UploadImagesRNParamsModel> CREATOR = new Parcelable.Creator<UploadImagesRNParamsModel>() {
        @Override
        public UploadImagesRNParamsModel createFromParcel(Parcel source) {
            return new UploadImagesRNParamsModel(source);
        }

        @Override
        public UploadImagesRNParamsModel[] newArray(int size) {
            return new UploadImagesRNParamsModel[size];
        }
    };
}
