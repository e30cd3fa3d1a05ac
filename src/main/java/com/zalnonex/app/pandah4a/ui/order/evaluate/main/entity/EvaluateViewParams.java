/*
 * Holds an orderSn string as screen parameters that travel through an Android Parcel on top of
 * BaseViewParams. The String constructor or setOrderSn fills the value, and writeToParcel stores
 * it after the parent's data. CREATOR rebuilds an instance through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EvaluateViewParams extends BaseViewParams {

    private String orderSn;

    public EvaluateViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // orderSn is the only field this class adds, written as a single string after the parent's
        // fields.
        dest.writeString(this.orderSn);
    }

    public EvaluateViewParams() {
    }

    protected EvaluateViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<EvaluateViewParams> CREATOR = new Parcelable.Creator<EvaluateViewParams>() {
        @Override
        public EvaluateViewParams createFromParcel(Parcel source) {
            return new EvaluateViewParams(source);
        }

        @Override
        public EvaluateViewParams[] newArray(int size) {
            return new EvaluateViewParams[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
