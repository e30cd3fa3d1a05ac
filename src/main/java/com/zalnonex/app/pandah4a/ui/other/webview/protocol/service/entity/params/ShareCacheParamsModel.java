/*
 * Bundles three strings (an operation type, a key and a data value) for a cache request and moves
 * them through an Android Parcel. The order type, key, data is shared by writeToParcel,
 * readFromParcel and the protected constructor that CREATOR uses. Changing the order in one place
 * without the others would put each value into the wrong field.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareCacheParamsModel extends BaseParcelableModel {
    private String type;
    private String key;

    public String getData() {
        return data;
    }

    @SHARE_WEB_VIEW_OPERATE_TYPE
    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * This field is declared after the accessors, but it is an ordinary field like the others,
     * null until set. It is the third string in every parcel write and read.
     */
    private String data;


    /**
     * These are the string values defined for type, one per cache operation. setType does not
     * check its argument against them.
     */
    public static final String TYPE_PUT = "put";
    public static final String TYPE_GET = "get";
    public static final String TYPE_REMOVE = "remove";
    public static final String TYPE_REMOVE_ALL = "removeAll";
    public static final String TYPE_HAS = "has";

    /**
     * SOURCE retention means the compiler discards this marker, so it has no effect on values at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SHARE_WEB_VIEW_OPERATE_TYPE{}
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in readFromParcel and in the Parcel
        // constructor: type first, then key, then data.
        dest.writeString(this.type);
        dest.writeString(this.key);
        dest.writeString(this.data);
    }

    /**
     * This refills an existing instance rather than creating one, reading in the same type, key,
     * data order.
     */
    public void readFromParcel(Parcel in) {
        this.type = in.readString();
        this.key = in.readString();
        this.data = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ShareCacheParamsModel() {
    }

    protected ShareCacheParamsModel(Parcel in) {
        this.type = in.readString();
        this.key = in.readString();
        this.data = in.readString();
    }

    public static final Parcelable.Creator<ShareCacheParamsModel> CREATOR = new Parcelable.Creator<ShareCacheParamsModel>() {
        @Override
        public ShareCacheParamsModel createFromParcel(Parcel source) {
            return new ShareCacheParamsModel(source);
        }

        @Override
        public ShareCacheParamsModel[] newArray(int size) {
            return new ShareCacheParamsModel[size];
        }
    };
}
