/*
 * Model with no fields that is still Parcelable, so it can travel through a Parcel like the other
 * models, with nothing written or read.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class MainSearchStoreRecommendTitleModel extends BaseParcelableModel {

    public static final Parcelable.Creator<MainSearchStoreRecommendTitleModel> CREATOR = new Parcelable.Creator<MainSearchStoreRecommendTitleModel>() {
        @Override
        public MainSearchStoreRecommendTitleModel createFromParcel(Parcel source) {
            return new MainSearchStoreRecommendTitleModel(source);
        }

        @Override
        public MainSearchStoreRecommendTitleModel[] newArray(int size) {
            return new MainSearchStoreRecommendTitleModel[size];
        }
    };

    public MainSearchStoreRecommendTitleModel() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing. A field added later must be
     * written and read on both sides in the same order.
     */
    protected MainSearchStoreRecommendTitleModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
