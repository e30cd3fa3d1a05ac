/*
 * Base for responses from native code: it carries a success code that subclasses extend with their
 * own fields. The DataAnalysisSwitch, Login and PageViewTrack models in this package each write
 * with super.writeToParcel first and read with super(in) first, so success is the first int in
 * their parcel data.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseNativeResponseModel extends BaseParcelableModel {

    /**
     * 响应状态
     */
    @IntDef({RN_RESPONSE_TIP_SUCCESS, RN_RESPONSE_TIP_ERROR})
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface RN_RESPONSE_CODE {

    }

    /**
     * These are the values allowed by RN_RESPONSE_CODE.
     */
    public static final int RN_RESPONSE_TIP_SUCCESS = 1;

    public static final int RN_RESPONSE_TIP_ERROR = 2;

    /**
     * The annotation checks only the constructor argument, at source level; the no-arg constructor
     * leaves 0, and setSuccess takes any int.
     */
    private int success;

    public BaseNativeResponseModel() {
    }

    public BaseNativeResponseModel(@RN_RESPONSE_CODE int success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.success);
    }

    /**
     * Reads the one int written by writeToParcel; subclass Parcel constructors call this before
     * reading their own fields.
     */
    protected BaseNativeResponseModel(Parcel in) {
        this.success = in.readInt();
    }

    public static final Parcelable.Creator<BaseNativeResponseModel> CREATOR = new Parcelable.Creator<BaseNativeResponseModel>() {
        @Override
        public BaseNativeResponseModel createFromParcel(Parcel source) {return new BaseNativeResponseModel(source);}

        @Override
        public BaseNativeResponseModel[] newArray(int size) {return new BaseNativeResponseModel[size];}
    };

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
