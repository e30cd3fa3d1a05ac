/*
 * Carries the order number into the my-evaluation screen and packs it into a Parcel as a single
 * string.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.my;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 我的评价入参数
 *
 */
public class MyEvaluateViewParams extends BaseViewParams {
    /**
     * CREATOR rebuilds the params from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<MyEvaluateViewParams> CREATOR = new Parcelable.Creator<MyEvaluateViewParams>() {
        @Override
        public MyEvaluateViewParams createFromParcel(Parcel source) {
            return new MyEvaluateViewParams(source);
        }

        @Override
        public MyEvaluateViewParams[] newArray(int size) {
            return new MyEvaluateViewParams[size];
        }
    };
    /**
     * 订单编号
     */
    private String orderSn;


    /**
     * The order number is marked NonNull, but the constructor stores whatever it is given without
     * checking.
     */
    public MyEvaluateViewParams(@NonNull String orderSn) {
        this.orderSn = orderSn;
    }


    /**
     * Reads back the single string that writeToParcel writes after the superclass state.
     */
    protected MyEvaluateViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    public String getOrderSn() {
        return orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }
}
