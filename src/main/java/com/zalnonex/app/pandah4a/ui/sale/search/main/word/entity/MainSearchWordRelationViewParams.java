/*
 * Parcelable view parameters that add no fields of their own. Writing is handed to BaseViewParams,
 * and CREATOR rebuilds an instance from a Parcel through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * description 搜索词联想页面接受跳转参数 View model
 *
 */
public class MainSearchWordRelationViewParams extends BaseViewParams {

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only what BaseViewParams writes goes into the parcel, since this subclass keeps no
        // state.
        super.writeToParcel(dest, flags);
    }

    public MainSearchWordRelationViewParams() {
    }

    protected MainSearchWordRelationViewParams(Parcel in) {
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel instances.
     */
    public static final Parcelable.Creator<MainSearchWordRelationViewParams> CREATOR = new Parcelable.Creator<MainSearchWordRelationViewParams>() {
        @Override
        public MainSearchWordRelationViewParams createFromParcel(Parcel source) {
            return new MainSearchWordRelationViewParams(source);
        }

        @Override
        public MainSearchWordRelationViewParams[] newArray(int size) {
            return new MainSearchWordRelationViewParams[size];
        }
    };
}
