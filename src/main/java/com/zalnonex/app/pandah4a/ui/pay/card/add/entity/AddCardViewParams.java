/*
 * Carries the chosen payment item into the add-card screen as a Parcelable. writeToParcel writes
 * the base state first and then the pay item, and CREATOR rebuilds an instance through the
 * protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

public class AddCardViewParams extends BaseViewParams {
    /**
     * May be null, either through the no-argument constructor or when the parcel held a null item.
     */
    private PayItemBean payBean;

    public AddCardViewParams(PayItemBean payBean) {
        this.payBean = payBean;
    }

    public PayItemBean getPayBean() {
        return payBean;
    }

    public void setPayBean(PayItemBean payBean) {
        this.payBean = payBean;
    }

    @Override
    public int describeContents() {
        // Zero because the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payBean, flags);
    }

    public AddCardViewParams() {
    }

    protected AddCardViewParams(Parcel in) {
        // Uses PayItemBean's class loader so the nested Parcelable can be resolved when reading.
        this.payBean = in.readParcelable(PayItemBean.class.getClassLoader());
    }

    /**
     * Required by Android to recreate AddCardViewParams from a Parcel, for example after it is
     * passed in an Intent or Bundle.
     */
    public static final Parcelable.Creator<AddCardViewParams> CREATOR = new Parcelable.Creator<AddCardViewParams>() {
        @Override
        public AddCardViewParams createFromParcel(Parcel source) {
            return new AddCardViewParams(source);
        }

        @Override
        public AddCardViewParams[] newArray(int size) {
            return new AddCardViewParams[size];
        }
    };
}
