/*
 * Carries the result of an H5 protocol call: a status code, the name of the callback method and a
 * flag saying whether H5 should be called back at all. As a Parcelable it writes success,
 * callbackName and isCallH5 in that order, and the Parcel constructor reads them back in the same
 * order, so the two must be changed together.
 */
package com.zalnonex.app.pandah4a.base.common.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseH5ResponseModel extends BaseParcelableModel {
    /**
     * 成功回调
     */
    public static final int H5_RESPONSE_TIP_SUCCESS = 1;
    /**
     * 失败回调
     */
    public static final int H5_RESPONSE_TIP_ERROR = 2;
    /**
     * These two codes, together with the success and error codes above, make up the full set
     * listed in the H5_RESPONSE_CODE annotation.
     */
    public static final int H5_RESPONSE_TIP_CODE_ERROR = 3;
    public static final int H5_RESPONSE_TIP_APP_NOT_INSTALLED = 4;
    /**
     * 是否需要回调H5协议。
     */
    private boolean isCallH5;
    private int success; // 判断是否是 success
    private String callbackName; // 回调的方法名

    /**
     * The annotation has source retention, so lint checks that an int marked with it is one of the
     * four constants, but nothing checks it at run time.
     */
    @IntDef(value = {H5_RESPONSE_TIP_SUCCESS, H5_RESPONSE_TIP_ERROR, H5_RESPONSE_TIP_CODE_ERROR, H5_RESPONSE_TIP_APP_NOT_INSTALLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface H5_RESPONSE_CODE {}

    /**
     * The no-argument and status constructors default isCallH5 to true, so a callback is made
     * unless the boolean constructor or setCallH5(false) turns it off. Until it is set, success
     * stays 0, which is none of the four codes.
     */
    public BaseH5ResponseModel() {
        this.isCallH5 = true;
    }

    public BaseH5ResponseModel(boolean isCallH5) {
        this.isCallH5 = isCallH5;
    }

    public BaseH5ResponseModel(int success) {
        this.success = success;
        this.isCallH5 = true;
    }

    public BaseH5ResponseModel(int success, String callbackName) {
        this.success = success;
        this.callbackName = callbackName;
        this.isCallH5 = true;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public boolean isCallH5() {
        return isCallH5;
    }

    public void setCallH5(boolean callH5) {
        isCallH5 = callH5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.success);
        dest.writeString(this.callbackName);
        // The boolean is stored as byte 1 or 0, and the Parcel constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.isCallH5 ? (byte) 1 : (byte) 0);
    }

    protected BaseH5ResponseModel(Parcel in) {
        this.success = in.readInt();
        this.callbackName = in.readString();
        this.isCallH5 = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BaseH5ResponseModel> CREATOR = new Parcelable.Creator<BaseH5ResponseModel>() {
        @Override
        public BaseH5ResponseModel createFromParcel(Parcel source) {
            return new BaseH5ResponseModel(source);
        }

        @Override
        public BaseH5ResponseModel[] newArray(int size) {
            return new BaseH5ResponseModel[size];
        }
    };
}
