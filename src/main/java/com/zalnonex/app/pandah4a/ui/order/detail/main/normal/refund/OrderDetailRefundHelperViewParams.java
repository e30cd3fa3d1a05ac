/*
 * Carries a RefundHelperBean, an order number and an int refund order type as view parameters that
 * can travel through an Android Parcel. Callers fill it with the setters, and the receiving side
 * rebuilds it through CREATOR, which calls the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundHelperBean;

public class OrderDetailRefundHelperViewParams extends BaseViewParams {

    private RefundHelperBean refundHelperBean;
    private String orderSn;
    private int refundOrderType;


    public RefundHelperBean getRefundHelperBean() {
        return refundHelperBean;
    }

    public void setRefundHelperBean(RefundHelperBean refundHelperBean) {
        this.refundHelperBean = refundHelperBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getRefundOrderType() {
        return refundOrderType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own data first, then the three fields follow in a fixed order,
        // and the Parcel constructor reads them in that same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.refundHelperBean, flags);
        dest.writeString(this.orderSn);
        dest.writeInt(this.refundOrderType);
    }

    public OrderDetailRefundHelperViewParams() {
    }

    protected OrderDetailRefundHelperViewParams(Parcel in) {
        // The class loader of RefundHelperBean lets readParcelable find and create the nested
        // type. Reordering these reads without changing writeToParcel the same way would put
        // values into the wrong fields.
        this.refundHelperBean = in.readParcelable(RefundHelperBean.class.getClassLoader());
        this.orderSn = in.readString();
        this.refundOrderType = in.readInt();
    }

    public static final Creator<OrderDetailRefundHelperViewParams> CREATOR = new Creator<OrderDetailRefundHelperViewParams>() {
        @Override
        public OrderDetailRefundHelperViewParams createFromParcel(Parcel source) {
            return new OrderDetailRefundHelperViewParams(source);
        }

        @Override
        public OrderDetailRefundHelperViewParams[] newArray(int size) {
            return new OrderDetailRefundHelperViewParams[size];
        }
    };
}
