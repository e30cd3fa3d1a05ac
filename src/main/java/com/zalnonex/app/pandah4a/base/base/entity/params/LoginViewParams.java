/*
 * Parcelable view parameters for the login screen, carrying one flag that tells whether the screen
 * was reached through a router interceptor. The flag travels as one byte after the superclass's
 * parcel data.
 */
package com.zalnonex.app.pandah4a.base.base.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity.BaseInterceptorViewParams;

public class LoginViewParams extends BaseInterceptorViewParams {

    /**
     * 该Param是否从 arouterInterceptor过来的.
     */
    private boolean isARouterIntercept;

    public LoginViewParams() {
    }

    public LoginViewParams(boolean isARouterIntercept) {
        this.isARouterIntercept = isARouterIntercept;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order matters: the Parcel constructor reads the superclass data first and then this
        // byte, mirroring this write.
        dest.writeByte(this.isARouterIntercept ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads only the flag byte and none of the superclass's fields, so the parcel must already sit
     * at that byte.
     */
    public void readFromParcel(Parcel source) {
        this.isARouterIntercept = source.readByte() != 0;
    }

    protected LoginViewParams(Parcel in) {
        super(in);
        this.isARouterIntercept = in.readByte() != 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LoginViewParams> CREATOR = new Parcelable.Creator<LoginViewParams>() {
        @Override
        public LoginViewParams createFromParcel(Parcel source) {
            return new LoginViewParams(source);
        }

        @Override
        public LoginViewParams[] newArray(int size) {
            return new LoginViewParams[size];
        }
    };

    public boolean isARouterIntercept() {
        return isARouterIntercept;
    }

    public void setARouterIntercept(boolean ARouterIntercept) {
        isARouterIntercept = ARouterIntercept;
    }

}
