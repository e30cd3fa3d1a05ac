/*
 * Carries one image address string, imgUrl, through an Android Parcel. writeToParcel writes it,
 * and CREATOR rebuilds the instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @desc: 保存照片参数
 */
public class RedBookProtocolParamsModel extends BaseParcelableModel{
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only this string, and a null imgUrl round-trips as null.
        dest.writeString(this.imgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RedBookProtocolParamsModel() {
    }

    protected RedBookProtocolParamsModel(Parcel in) {
        // This must mirror writeToParcel; any new field needs a write and a read at the same
        // position.
        this.imgUrl = in.readString();
    }

    public static final Parcelable.Creator<RedBookProtocolParamsModel> CREATOR = new Parcelable.Creator<RedBookProtocolParamsModel>() {
        @Override
        public RedBookProtocolParamsModel createFromParcel(Parcel source) {
            return new RedBookProtocolParamsModel(source);
        }

        @Override
        public RedBookProtocolParamsModel[] newArray(int size) {
            return new RedBookProtocolParamsModel[size];
        }
    };
}
