/*
 * Wraps one RefundOrderDetailBean so it can travel as a separate parcelable model. writeToParcel
 * writes only the wrapped bean, with its class name. The protected constructor, reached through
 * CREATOR, reads it back using RefundOrderDetailBean's class loader, and no base-class data is
 * written or read.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class RefundOrderSnModel extends BaseParcelableModel {
    /**
     * 退款详情实体
     */
    private RefundOrderDetailBean refundDetailBean;

    public RefundOrderSnModel(RefundOrderDetailBean refundDetailBean) {
        this.refundDetailBean = refundDetailBean;
    }

    public RefundOrderDetailBean getRefundDetailBean() {
        return refundDetailBean;
    }

    public void setRefundDetailBean(RefundOrderDetailBean refundDetailBean) {
        this.refundDetailBean = refundDetailBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null bean is written as a null marker and read back as null, so getRefundDetailBean
        // can return null after a round trip.
        dest.writeParcelable(this.refundDetailBean, flags);
    }

    public RefundOrderSnModel() {
    }

    protected RefundOrderSnModel(Parcel in) {
        this.refundDetailBean = in.readParcelable(RefundOrderDetailBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RefundOrderSnModel> CREATOR = new Parcelable.Creator<RefundOrderSnModel>() {
        @Override
        public RefundOrderSnModel createFromParcel(Parcel source) {return new RefundOrderSnModel(source);}

        @Override
        public RefundOrderSnModel[] newArray(int size) {return new RefundOrderSnModel[size];}
    };
}
