/*
 * Holds one OrderPaymentBean as view parameters and makes it Parcelable, so the bean can be
 * written into an Android Parcel and rebuilt through CREATOR. writeToParcel lets the
 * BaseViewParams parent write first and then appends the bean, and the Parcel constructor reads
 * the bean back with OrderPaymentBean's class loader.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.payway.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;

public class GroupCheckoutPayWayViewParams extends BaseViewParams {

    /**
     * May be null, for example after the no-argument constructor; writeParcelable and
     * readParcelable carry a null through the parcel as null.
     */
    private OrderPaymentBean orderPaymentBean;

    public OrderPaymentBean getOrderPaymentBean() {
        return orderPaymentBean;
    }

    public void setOrderPaymentBean(OrderPaymentBean orderPaymentBean) {
        this.orderPaymentBean = orderPaymentBean;
    }

    public GroupCheckoutPayWayViewParams(OrderPaymentBean orderPaymentBean) {
        this.orderPaymentBean = orderPaymentBean;
    }

    public GroupCheckoutPayWayViewParams() {

    }

    protected GroupCheckoutPayWayViewParams(Parcel in) {
        // The class loader is passed so the framework can find OrderPaymentBean's own CREATOR when
        // it unmarshals the nested bean.
        this.orderPaymentBean = in.readParcelable(OrderPaymentBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.orderPaymentBean, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<GroupCheckoutPayWayViewParams> CREATOR =
            new Parcelable.Creator<GroupCheckoutPayWayViewParams>() {
                @Override
                public GroupCheckoutPayWayViewParams createFromParcel(Parcel source) {
                    return new GroupCheckoutPayWayViewParams(source);
                }

                @Override
                public GroupCheckoutPayWayViewParams[] newArray(int size) {
                    return new GroupCheckoutPayWayViewParams[size];
                }
            };
}
