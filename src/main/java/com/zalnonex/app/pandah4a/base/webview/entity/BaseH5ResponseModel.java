/*
 * Reply sent back to page script, holding one status int that is parcelled alone. The constants
 * give its expected values: 1 for success, 2 for an ordinary error, 3 for a check-code failure.
 */
package com.zalnonex.app.pandah4a.base.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * h5基类响应体
 */
public class BaseH5ResponseModel implements Parcelable {

    /**
     * 成功
     */
    public static final int H5_RESPONSE_TIP_SUCCESS = 1;
    /**
     * 普通错误
     */
    public static final int H5_RESPONSE_TIP_ERROR = 2;

    /**
     * 解析校验码出错误，说明不是从协议过来，不需要解析
     */
    public static final int H5_RESPONSE_TIP_CODE_ERROR = 3;

    /**
     * The no-argument constructor leaves this at 0, which matches none of the three constants.
     * ProtocolWebViewActivity builds replies with H5_RESPONSE_TIP_CODE_ERROR.
     */
    private int success;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public BaseH5ResponseModel(int success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(success);
    }

    public static final Creator<BaseH5ResponseModel> CREATOR = new Creator<BaseH5ResponseModel>() {
        @Override
        public BaseH5ResponseModel createFromParcel(Parcel source) {
            return new BaseH5ResponseModel(source);
        }

        @Override
        public BaseH5ResponseModel[] newArray(int i) {
            return new BaseH5ResponseModel[i];
        }
    };

    protected BaseH5ResponseModel(Parcel source) {
        success = source.readInt();
    }

    public BaseH5ResponseModel() {
    }

}
