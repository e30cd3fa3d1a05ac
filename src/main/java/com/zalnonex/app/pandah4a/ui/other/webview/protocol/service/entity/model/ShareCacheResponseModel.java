package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * The answer to an H5 share-cache call (get, has, remove, remove all): the value found, if any,
 * beside the base success code and callback name.
 */
public class ShareCacheResponseModel extends BaseH5ResponseModel {

    private Object data;

    public ShareCacheResponseModel() {
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.data);
    }

    protected ShareCacheResponseModel(Parcel in) {
        super(in);
        this.data = in.readValue(ShareCacheResponseModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShareCacheResponseModel> CREATOR = new Parcelable.Creator<ShareCacheResponseModel>() {
        @Override
        public ShareCacheResponseModel createFromParcel(Parcel source) {
            return new ShareCacheResponseModel(source);
        }

        @Override
        public ShareCacheResponseModel[] newArray(int size) {
            return new ShareCacheResponseModel[size];
        }
    };
}
