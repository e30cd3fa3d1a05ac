/*
 * Carries one int, statusToggle, through an Android Parcel. writeToParcel writes it, and CREATOR
 * rebuilds an instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @desc: 等待 webview加载完成 协议  传参数据
 */
public class LoadingH5ProtocolParamsModel extends BaseParcelableModel{
    /**
     * A new instance holds 0, which equals LOADING_CLOSE. The setter accepts any int, not only the
     * two constants.
     */
    private int statusToggle;
    public static final int LOADING_CLOSE = 0;
    public static final int LOADING_OPEN = 1;

    public int getStatusToggle() {
        return statusToggle;
    }

    public void setStatusToggle(int statusToggle) {
        this.statusToggle = statusToggle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single int is the whole parcel layout, and the Parcel constructor reads it back.
        dest.writeInt(statusToggle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LoadingH5ProtocolParamsModel() {
    }

    /**
     * This must read exactly what writeToParcel wrote. Adding a field means adding a matching
     * write and read in the same order.
     */
    protected LoadingH5ProtocolParamsModel(Parcel in) {
        this.statusToggle = in.readInt();
    }

    public static final Parcelable.Creator<LoadingH5ProtocolParamsModel> CREATOR = new Parcelable.Creator<LoadingH5ProtocolParamsModel>() {
        @Override
        public LoadingH5ProtocolParamsModel createFromParcel(Parcel source) {
            return new LoadingH5ProtocolParamsModel(source);
        }

        @Override
        public LoadingH5ProtocolParamsModel[] newArray(int size) {
            return new LoadingH5ProtocolParamsModel[size];
        }
    };
}
