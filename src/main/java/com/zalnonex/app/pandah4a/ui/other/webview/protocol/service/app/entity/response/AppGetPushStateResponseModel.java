/*
 * Parcelable reply model that adds one integer push state to the fields of the base H5 reply.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

public class AppGetPushStateResponseModel extends BaseH5ResponseModel {

    private int msgPushState;

    public int getMsgPushState() {
        return msgPushState;
    }

    public void setMsgPushState(int msgPushState) {
        this.msgPushState = msgPushState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first and msgPushState last. The Parcel constructor reads them
        // in the same order, so a new field must go at the same position in both.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.msgPushState);
    }

    public AppGetPushStateResponseModel() {
    }

    protected AppGetPushStateResponseModel(Parcel in) {
        super(in);
        this.msgPushState = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads the base fields and
     * then the push state.
     */
    public static final Parcelable.Creator<AppGetPushStateResponseModel> CREATOR = new Parcelable.Creator<AppGetPushStateResponseModel>() {
        @Override
        public AppGetPushStateResponseModel createFromParcel(Parcel source) {
            return new AppGetPushStateResponseModel(source);
        }

        @Override
        public AppGetPushStateResponseModel[] newArray(int size) {
            return new AppGetPushStateResponseModel[size];
        }
    };
}
