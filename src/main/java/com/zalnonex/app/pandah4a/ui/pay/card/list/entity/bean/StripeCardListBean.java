/*
 * Holds a response's list of saved payment methods and makes it parcelable. Base response fields
 * are written first, then the list as a typed list. The Parcel constructor reads them back in that
 * order, rebuilding each element with StripeCardBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 类说明: stripe 卡集合
 */
public class StripeCardListBean extends BaseDataBean {

    private List<StripeCardBean> paymentMethodList;

    public List<StripeCardBean> getPaymentMethodList() {
        return paymentMethodList;
    }

    public void setPaymentMethodList(List<StripeCardBean> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and comes back as null. An empty list comes back as
        // an empty ArrayList.
        dest.writeTypedList(this.paymentMethodList);
    }

    public StripeCardListBean() {
    }

    protected StripeCardListBean(Parcel in) {
        super(in);
        // Each element reads its base fields and then its four strings through
        // StripeCardBean.CREATOR.
        this.paymentMethodList = in.createTypedArrayList(StripeCardBean.CREATOR);
    }

    public static final Parcelable.Creator<StripeCardListBean> CREATOR = new Parcelable.Creator<StripeCardListBean>() {
        @Override
        public StripeCardListBean createFromParcel(Parcel source) {
            return new StripeCardListBean(source);
        }

        @Override
        public StripeCardListBean[] newArray(int size) {
            return new StripeCardListBean[size];
        }
    };
}
