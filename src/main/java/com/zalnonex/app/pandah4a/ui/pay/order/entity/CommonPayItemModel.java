/*
 * Wraps a single pay item bean so it can be sent through a Parcel; writeToParcel nests the bean,
 * and the Parcel constructor restores it through that bean's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

/**
 * @describe 通用的付款item的 model
 */
public class CommonPayItemModel extends BaseParcelableModel {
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
        // Because the only content is a nested Parcelable, the caller's flags are passed straight
        // on to it.
        dest.writeParcelable(this.payItemBean, flags);
    }

    public CommonPayItemModel() {
    }

    protected CommonPayItemModel(Parcel in) {
        // Reading with PayItemBean's class loader lets the framework resolve the app class, and a
        // bean that was written as null comes back as null.
        this.payItemBean = in.readParcelable(PayItemBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommonPayItemModel> CREATOR = new Parcelable.Creator<CommonPayItemModel>() {
        @Override
        public CommonPayItemModel createFromParcel(Parcel source) {
            return new CommonPayItemModel(source);
        }

        @Override
        public CommonPayItemModel[] newArray(int size) {
            return new CommonPayItemModel[size];
        }
    };
}
