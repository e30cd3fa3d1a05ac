/*
 * Parameter object for a map screen that holds no fields of its own. It writes only what its
 * parent writes, its Parcel constructor reads nothing, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.pick.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CalsaTecMapViewParams extends BaseViewParams {


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public CalsaTecMapViewParams() {
    }

    protected CalsaTecMapViewParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        // Zero means there are no file descriptors among the contents.
        return 0;
    }

    public static final Parcelable.Creator<CalsaTecMapViewParams> CREATOR = new Parcelable.Creator<CalsaTecMapViewParams>() {
        @Override
        public CalsaTecMapViewParams createFromParcel(Parcel source) {
            return new CalsaTecMapViewParams(source);
        }

        @Override
        public CalsaTecMapViewParams[] newArray(int size) {
            return new CalsaTecMapViewParams[size];
        }
    };
}
