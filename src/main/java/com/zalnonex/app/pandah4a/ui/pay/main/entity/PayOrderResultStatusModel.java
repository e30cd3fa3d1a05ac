/*
 * Pairs a success flag with an optional result-status bean and carries both across Android
 * components as a Parcelable, writing and reading exactly these two values in the same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean;

public class PayOrderResultStatusModel extends BaseParcelableModel {

    private boolean success;
    private PayOrderResultStatusBean resultStatusBean;

    public PayOrderResultStatusModel(boolean success, PayOrderResultStatusBean bean) {
        this.success = success;
        this.resultStatusBean = bean;
    }

    @Nullable
    public PayOrderResultStatusBean getResultStatusBean() {
        return this.resultStatusBean;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResultStatusBean(PayOrderResultStatusBean resultStatusBean) {
        this.resultStatusBean = resultStatusBean;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // When the bean is null, writeParcelable records a null marker and readParcelable later
        // returns null, so a missing bean survives the round trip.
        dest.writeParcelable(this.resultStatusBean, flags);
    }

    public PayOrderResultStatusModel() {
    }

    protected PayOrderResultStatusModel(Parcel in) {
        this.success = in.readByte() != 0;
        // Passes the bean class's own class loader so the Parcel can resolve and create that type
        // when rebuilding it.
        this.resultStatusBean = in.readParcelable(PayOrderResultStatusBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayOrderResultStatusModel> CREATOR = new Parcelable.Creator<PayOrderResultStatusModel>() {
        @Override
        public PayOrderResultStatusModel createFromParcel(Parcel source) {
            return new PayOrderResultStatusModel(source);
        }

        @Override
        public PayOrderResultStatusModel[] newArray(int size) {
            return new PayOrderResultStatusModel[size];
        }
    };
}
