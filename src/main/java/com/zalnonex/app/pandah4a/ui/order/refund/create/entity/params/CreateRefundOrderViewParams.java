/*
 * Carries the order number, chosen refund reason, business identifier and after-sale type into a
 * refund-creation screen by packing them into an Android Parcel. Callers fill it through the
 * no-argument constructor and the setters. The system rebuilds it through CREATOR, which hands the
 * parcel to the protected constructor that reads the four fields back.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundReasonBean;

/**
 * @description:CreateRefundViewModel需要的参数封装
 */
public class CreateRefundOrderViewParams extends BaseViewParams {
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 退款原因对象
     */
    private RefundReasonBean reasonBean;
    /**
     * 与 orderSn 订单业务主键标识
     */
    private String businessId;

    /**
     * 售后单类型
     */
    private int refundOrderType;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public RefundReasonBean getReasonBean() {
        return reasonBean;
    }

    public void setReasonBean(RefundReasonBean reasonBean) {
        this.reasonBean = reasonBean;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getRefundOrderType() {
        return refundOrderType;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // After the base class writes its own data, the four fields go out as string, parcelable,
        // string, int. The reason bean is written with its class name so it can be rebuilt as the
        // right type.
        dest.writeString(this.orderSn);
        dest.writeParcelable(this.reasonBean, flags);
        dest.writeString(this.businessId);
        dest.writeInt(this.refundOrderType);
    }

    public CreateRefundOrderViewParams() {
    }

    protected CreateRefundOrderViewParams(Parcel in) {
        this.orderSn = in.readString();
        // readParcelable needs RefundReasonBean's class loader to find and create the bean, and a
        // reason written as null comes back as null.
        this.reasonBean = in.readParcelable(RefundReasonBean.class.getClassLoader());
        this.businessId = in.readString();
        this.refundOrderType = in.readInt();
    }

    public static final Parcelable.Creator<CreateRefundOrderViewParams> CREATOR = new Parcelable.Creator<CreateRefundOrderViewParams>() {
        @Override
        public CreateRefundOrderViewParams createFromParcel(Parcel source) {return new CreateRefundOrderViewParams(source);}

        @Override
        public CreateRefundOrderViewParams[] newArray(int size) {return new CreateRefundOrderViewParams[size];}
    };
}
