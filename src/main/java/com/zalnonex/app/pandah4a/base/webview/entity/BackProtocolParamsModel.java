/*
 * Carries a single backNum for a back protocol call and parcels it as one int.
 */
package com.zalnonex.app.pandah4a.base.webview.entity;

import android.os.Parcel;

public class BackProtocolParamsModel extends BaseProtocolParamsModel {

    private int backNum;

    public int getBackNum() {
        return backNum;
    }

    public void setBackNum(int backNum) {
        this.backNum = backNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // backNum is the only value written; the Parcel constructor reads it back from the same
        // position.
        dest.writeInt(backNum);
    }

    public static final Creator<BackProtocolParamsModel> CREATOR = new Creator<BackProtocolParamsModel>() {
        @Override
        public BackProtocolParamsModel createFromParcel(Parcel source) {
            return new BackProtocolParamsModel(source);
        }

        @Override
        public BackProtocolParamsModel[] newArray(int i) {
            return new BackProtocolParamsModel[i];
        }
    };

    protected BackProtocolParamsModel(Parcel source) {
        backNum = source.readInt();
    }

    public BackProtocolParamsModel() {
    }

}
