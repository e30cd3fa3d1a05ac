/*
 * Holds the three texts for the permission request tip dialog: a title, the tip body and the
 * request button label. FunctionDialogFactory fills them through the three-argument constructor
 * and passes the object to the dialog route, which needs it to be Parcelable. writeToParcel writes
 * the superclass data and then the three strings, and CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 请求请求权限提示信息参数
 *
 */
public class RequestPermissionTipViewParams extends BaseViewParams {
    /**
     * 标题
     */
    private String title;

    /**
     * tip Value
     */
    private String tipValue;

    /**
     * 请求权限文本
     */
    private String requestValue;


    /**
     * FunctionDialogFactory passes, in this order, the camera tip title, a tip text formatted with
     * the app name, and the camera button label.
     */
    public RequestPermissionTipViewParams(String title, String tipValue, String requestValue) {
        this.title = title;
        this.tipValue = tipValue;
        this.requestValue = requestValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTipValue() {
        return tipValue;
    }

    public void setTipValue(String tipValue) {
        this.tipValue = tipValue;
    }

    public String getRequestValue() {
        return requestValue;
    }

    public void setRequestValue(String requestValue) {
        this.requestValue = requestValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.tipValue);
        dest.writeString(this.requestValue);
    }

    public RequestPermissionTipViewParams() {
    }

    /**
     * Reads the three strings in title, tipValue, requestValue order, the order in which
     * writeToParcel writes those three fields.
     */
    protected RequestPermissionTipViewParams(Parcel in) {
        this.title = in.readString();
        this.tipValue = in.readString();
        this.requestValue = in.readString();
    }

    public static final Parcelable.Creator<RequestPermissionTipViewParams> CREATOR = new Parcelable.Creator<RequestPermissionTipViewParams>() {
        @Override
        public RequestPermissionTipViewParams createFromParcel(Parcel source) {
            return new RequestPermissionTipViewParams(source);
        }

        @Override
        public RequestPermissionTipViewParams[] newArray(int size) {
            return new RequestPermissionTipViewParams[size];
        }
    };
}
