/*
 * Carries the authentication details the user last entered into the edit screen, passed as
 * Parcelable params. writeToParcel writes only preUserInfo after the base part, and CREATOR
 * rebuilds the params through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EditAuthenticationInfoViewParams extends BaseViewParams {

    /**
     * 上一次编辑的认证信息.
     */
    private UserInformationBean preUserInfo;

    /**
     * Lets the edit screen be prefilled with an earlier submission. The argument is stored as
     * given, with no null check.
     */
    public EditAuthenticationInfoViewParams(UserInformationBean preUserInfo) {
        this.preUserInfo = preUserInfo;
    }

    public UserInformationBean getPreUserInfo() {
        return preUserInfo;
    }

    public void setPreUserInfo(UserInformationBean preUserInfo) {
        this.preUserInfo = preUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name, which the read side resolves with a
        // class loader.
        dest.writeParcelable(this.preUserInfo, flags);
    }

    public EditAuthenticationInfoViewParams() {
    }

    protected EditAuthenticationInfoViewParams(Parcel in) {
        // preUserInfo is read with UserInformationBean's class loader to match the writeParcelable
        // call in writeToParcel.
        this.preUserInfo = in.readParcelable(UserInformationBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EditAuthenticationInfoViewParams> CREATOR = new Parcelable.Creator<EditAuthenticationInfoViewParams>() {
        @Override
        public EditAuthenticationInfoViewParams createFromParcel(Parcel source) {
            return new EditAuthenticationInfoViewParams(source);
        }

        @Override
        public EditAuthenticationInfoViewParams[] newArray(int size) {
            return new EditAuthenticationInfoViewParams[size];
        }
    };
}
