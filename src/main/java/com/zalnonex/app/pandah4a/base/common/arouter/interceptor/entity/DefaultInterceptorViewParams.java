/*
 * Default route parameters for an interceptor that adds no fields of its own. Each Parcelable
 * method delegates to the parent, and CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 默认拦截器路由传参Params
 *
 */
public class DefaultInterceptorViewParams extends BaseInterceptorViewParams {

    public DefaultInterceptorViewParams() {
        super();
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Only the parent's fields are read here, so any field added to this class must also be
        // handled in writeToParcel and in the Parcel constructor.
        super.readFromParcel(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DefaultInterceptorViewParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DefaultInterceptorViewParams> CREATOR =
            new Parcelable.Creator<DefaultInterceptorViewParams>() {
        @Override
        public DefaultInterceptorViewParams createFromParcel(Parcel source) {
            return new DefaultInterceptorViewParams(source);
        }

        @Override
        public DefaultInterceptorViewParams[] newArray(int size) {
            return new DefaultInterceptorViewParams[size];
        }
    };
}
