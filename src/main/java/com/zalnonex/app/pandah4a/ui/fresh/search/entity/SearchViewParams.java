/*
 * Carries the parameters for the search screen as an Android Parcelable; it declares no fields of
 * its own, so what it writes to a parcel comes from the base class alone.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 *
 * 搜索 ViewParams
 *
 */
public class SearchViewParams extends BaseViewParams {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public SearchViewParams() {
    }

    protected SearchViewParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a parcel and to
     * allocate arrays for typed array reads.
     */
    public static final Parcelable.Creator<SearchViewParams> CREATOR = new Parcelable.Creator<SearchViewParams>() {
        @Override
        public SearchViewParams createFromParcel(Parcel source) {
            return new SearchViewParams(source);
        }

        @Override
        public SearchViewParams[] newArray(int size) {
            return new SearchViewParams[size];
        }
    };
}
