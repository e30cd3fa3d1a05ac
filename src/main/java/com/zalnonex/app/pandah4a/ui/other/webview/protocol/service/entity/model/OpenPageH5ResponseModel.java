package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * openPage 协议 h5返回: whether the current city has been left, IN (1) or LEAVE (2).
 */
public class OpenPageH5ResponseModel extends BaseH5ResponseModel {
    /**
     * 已离攻 2
     */
    public static final int LEAVE = 2;
    /**
     * 未离攻 1
     */
    public static final int IN = 1;

    private int isLeave;

    public int getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(int isLeave) {
        this.isLeave = isLeave;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data first, then isLeave; the Parcel constructor reads the same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isLeave);
    }

    public OpenPageH5ResponseModel() {
    }

    protected OpenPageH5ResponseModel(Parcel in) {
        super(in);
        this.isLeave = in.readInt();
    }

    public static final Parcelable.Creator<OpenPageH5ResponseModel> CREATOR = new Parcelable.Creator<OpenPageH5ResponseModel>() {
        @Override
        public OpenPageH5ResponseModel createFromParcel(Parcel source) {
            return new OpenPageH5ResponseModel(source);
        }

        @Override
        public OpenPageH5ResponseModel[] newArray(int size) {
            return new OpenPageH5ResponseModel[size];
        }
    };
}
