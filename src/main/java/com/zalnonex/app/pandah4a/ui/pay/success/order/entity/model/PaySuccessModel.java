/*
 * Marks the header row that getList in PaySuccessHelper inserts before the recommended shops. It
 * has no fields of its own, so parcelling writes nothing and reading consumes nothing.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 支付成功页列表
 *
 */
public class PaySuccessModel extends BasePaySuccessModel {


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor, which reads nothing; if a field is added,
     * both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PaySuccessModel() {
    }

    protected PaySuccessModel(Parcel in) {
    }

    public static final Parcelable.Creator<PaySuccessModel> CREATOR = new Parcelable.Creator<PaySuccessModel>() {
        @Override
        public PaySuccessModel createFromParcel(Parcel source) {
            return new PaySuccessModel(source);
        }

        @Override
        public PaySuccessModel[] newArray(int size) {
            return new PaySuccessModel[size];
        }
    };
}
