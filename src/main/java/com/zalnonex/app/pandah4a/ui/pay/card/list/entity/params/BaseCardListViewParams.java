/*
 * Carries a single PayItemBean on top of BaseViewParams and makes it Parcelable. writeToParcel
 * writes the parent's data and then the bean. The Parcel constructor and readFromParcel both read
 * the bean back with PayItemBean's class loader. CREATOR rebuilds instances through the Parcel
 * constructor, and CardListViewParams chains its own fields after this one.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

/**
 * 卡列表参数
 *
 */
public class BaseCardListViewParams extends BaseViewParams {
    private PayItemBean payItemBean;

    public PayItemBean getPayItemBean() {
        return payItemBean;
    }

    public void setPayItemBean(PayItemBean payItemBean) {
        this.payItemBean = payItemBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The bean goes after the parent's data, and anything reading this Parcel must take fields
        // in this same order.
        dest.writeParcelable(this.payItemBean, flags);
    }

    public void readFromParcel(Parcel source) {
        // Passing PayItemBean's class loader lets the concrete Parcelable class be found while
        // unmarshalling. This method reads only the bean, so the Parcel must already be positioned
        // at it.
        this.payItemBean = source.readParcelable(PayItemBean.class.getClassLoader());
    }

    public BaseCardListViewParams() {
    }

    protected BaseCardListViewParams(Parcel in) {
        this.payItemBean = in.readParcelable(PayItemBean.class.getClassLoader());
    }

    /**
     * Android needs this static CREATOR to rebuild the object from a Parcel. It delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<BaseCardListViewParams> CREATOR = new Parcelable.Creator<BaseCardListViewParams>() {
        @Override
        public BaseCardListViewParams createFromParcel(Parcel source) {
            return new BaseCardListViewParams(source);
        }

        @Override
        public BaseCardListViewParams[] newArray(int size) {
            return new BaseCardListViewParams[size];
        }
    };
}
