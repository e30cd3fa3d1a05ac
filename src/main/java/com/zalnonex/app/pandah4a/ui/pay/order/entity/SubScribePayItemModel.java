package com.zalnonex.app.pandah4a.ui.pay.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * A pay item that renews automatically (autoPaymentFlag 1), listed in its own subscription section of the pay sheet;
 * a common pay item to the pay sheet, which binds it with the common row binder extended.
 */
public class SubScribePayItemModel extends CommonPayItemModel {

    private PayItemBean payItemBean;

    public SubScribePayItemModel() {
    }

    public PayItemBean getPayItemBean() {
        return payItemBean;
    }

    public void setPayItemBean(PayItemBean payItemBean) {
        this.payItemBean = payItemBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.payItemBean, flags);
    }

    protected SubScribePayItemModel(Parcel in) {
        this.payItemBean = in.readParcelable(PayItemBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubScribePayItemModel> CREATOR = new Parcelable.Creator<SubScribePayItemModel>() {
        @Override
        public SubScribePayItemModel createFromParcel(Parcel source) {
            return new SubScribePayItemModel(source);
        }

        @Override
        public SubScribePayItemModel[] newArray(int size) {
            return new SubScribePayItemModel[size];
        }
    };
}
