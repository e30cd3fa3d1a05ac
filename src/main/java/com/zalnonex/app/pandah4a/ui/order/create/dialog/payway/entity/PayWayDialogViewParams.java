/*
 * Bundles a payment bean, a member-price bean and an order total for a payment-way dialog, and
 * packs them into a Parcel so they can be passed between screens. Callers fill the object through
 * the no-argument constructor and the setters. writeToParcel writes the base class's data, then
 * the two beans and the total. The Parcel constructor reads those three fields back in the same
 * order, so a field added on one side must be added at the same position on the other.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.MemberBuyPriceBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;

public class PayWayDialogViewParams extends BaseViewParams {
    private OrderPaymentBean orderPaymentBean;
    private MemberBuyPriceBean memberBuyPriceBean;
    /**
     * No unit conversion is done here; the long read back is exactly the long that was written,
     * and it is 0 until set.
     */
    private long orderTotalAmount;

    public OrderPaymentBean getOrderPaymentBean() {
        return orderPaymentBean;
    }

    public void setOrderPaymentBean(OrderPaymentBean orderPaymentBean) {
        this.orderPaymentBean = orderPaymentBean;
    }

    public MemberBuyPriceBean getMemberBuyPriceBean() {
        return memberBuyPriceBean;
    }

    public void setMemberBuyPriceBean(MemberBuyPriceBean memberBuyPriceBean) {
        this.memberBuyPriceBean = memberBuyPriceBean;
    }

    public long getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(long orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public PayWayDialogViewParams() {

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
        // writeParcelable also records each bean's class name, and a null bean is written as null
        // and read back as null.
        dest.writeParcelable(this.orderPaymentBean, flags);
        dest.writeParcelable(this.memberBuyPriceBean, flags);
        dest.writeLong(this.orderTotalAmount);
    }

    protected PayWayDialogViewParams(Parcel in) {
        // The class loader of each bean's type is passed so the recorded class can be found while
        // unparceling; these reads must stay in the order of the writes.
        this.orderPaymentBean = in.readParcelable(OrderPaymentBean.class.getClassLoader());
        this.memberBuyPriceBean = in.readParcelable(MemberBuyPriceBean.class.getClassLoader());
        this.orderTotalAmount = in.readLong();
    }

    public static final Parcelable.Creator<PayWayDialogViewParams> CREATOR = new Parcelable.Creator<PayWayDialogViewParams>() {
        @Override
        public PayWayDialogViewParams createFromParcel(Parcel source) {
            return new PayWayDialogViewParams(source);
        }

        @Override
        public PayWayDialogViewParams[] newArray(int size) {
            return new PayWayDialogViewParams[size];
        }
    };
}
