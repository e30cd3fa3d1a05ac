/*
 * Holds the toggle a page sends for the app's loading view and parcels it as one int.
 */
package com.zalnonex.app.pandah4a.base.webview.entity;

import android.os.Parcel;

/**
 * 调整调取app h5 loading的开关
 */
public class LoadingProtocolParamsModel extends BaseProtocolParamsModel {

    private int statusToggle;

    public int getStatusToggle() {
        return statusToggle;
    }

    /**
     * Only 1 opens the loading view; 0, 2 or the default 0 all read as closed.
     */
    public boolean isOpenLoading() {
        return statusToggle == 1;
    }

    public void setStatusToggle(int statusToggle) {
        this.statusToggle = statusToggle;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Written alone and read back by the Parcel constructor in the same position.
        dest.writeInt(statusToggle);
    }

    public static final Creator<LoadingProtocolParamsModel> CREATOR = new Creator<LoadingProtocolParamsModel>() {
        @Override
        public LoadingProtocolParamsModel createFromParcel(Parcel source) {
            return new LoadingProtocolParamsModel(source);
        }

        @Override
        public LoadingProtocolParamsModel[] newArray(int i) {
            return new LoadingProtocolParamsModel[i];
        }
    };

    protected LoadingProtocolParamsModel(Parcel source) {
        statusToggle = source.readInt();
    }

    public LoadingProtocolParamsModel() {
    }

}
