/*
 * Pairs the selected express action code with a payment method bean and parcels both. The int is
 * written before the nested PayItemBean, and the Parcel constructor must read them in that same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ExpressActionBean extends BaseParcelableBean {

    /**
     * 选择的快递action
     */
    private int expressAction;

    private PayItemBean paymentPatternDTO;


    public int getExpressAction() {
        return expressAction;
    }

    public void setExpressAction(int expressAction) {
        this.expressAction = expressAction;
    }

    public PayItemBean getPaymentPatternDTO() {
        return paymentPatternDTO;
    }

    public void setPaymentPatternDTO(PayItemBean paymentPatternDTO) {
        this.paymentPatternDTO = paymentPatternDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.expressAction);
        // The nested object goes through PayItemBean's own writeToParcel, and a null payment
        // method is written as null and restored as null.
        dest.writeParcelable(this.paymentPatternDTO, flags);
    }

    public ExpressActionBean() {
    }

    protected ExpressActionBean(Parcel in) {
        this.expressAction = in.readInt();
        // PayItemBean's class loader is passed so the nested class can be found when another
        // component unparcels this object.
        this.paymentPatternDTO = in.readParcelable(PayItemBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExpressActionBean> CREATOR = new Parcelable.Creator<ExpressActionBean>() {
        @Override
        public ExpressActionBean createFromParcel(Parcel source) {
            return new ExpressActionBean(source);
        }

        @Override
        public ExpressActionBean[] newArray(int size) {
            return new ExpressActionBean[size];
        }
    };

}
