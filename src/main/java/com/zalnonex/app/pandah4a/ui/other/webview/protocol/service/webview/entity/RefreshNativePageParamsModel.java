/*
 * Holds one int that selects which native page refresh to perform, and parcels it as a single int.
 * Two action codes are defined as constants, but the field is never checked against them, so any
 * int value passes through unchanged.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class RefreshNativePageParamsModel extends BaseParcelableModel {
    public static final int REFRESH_ACTION_TASK_CENTER = 1;
    public static final int REFRESH_ACTION_GROUP_STORE = 2;

    /**
     * Left at 0 by the no-argument constructor, and 0 matches neither constant.
     */
    private int refreshAction;

    public RefreshNativePageParamsModel(int refreshAction) {
        this.refreshAction = refreshAction;
    }

    public int getRefreshAction() {
        return refreshAction;
    }

    public void setRefreshAction(int refreshAction) {
        this.refreshAction = refreshAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is this one int, which the Parcel constructor reads back.
        dest.writeInt(this.refreshAction);
    }

    public RefreshNativePageParamsModel() {
    }

    protected RefreshNativePageParamsModel(Parcel in) {
        this.refreshAction = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor so the read mirrors writeToParcel.
     */
    public static final Creator<RefreshNativePageParamsModel> CREATOR = new Creator<RefreshNativePageParamsModel>() {
        @Override
        public RefreshNativePageParamsModel createFromParcel(Parcel source) {
            return new RefreshNativePageParamsModel(source);
        }

        @Override
        public RefreshNativePageParamsModel[] newArray(int size) {
            return new RefreshNativePageParamsModel[size];
        }
    };
}
