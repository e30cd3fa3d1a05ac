/*
 * Wraps a chosen payment item together with an optional member authorization id so both can travel
 * between Android components as one Parcelable. The item bean is required at construction. The id
 * is set afterwards through its setter.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.ixrotix.panda.android.lib.tool.ToolException;

public class PayItemModel extends BaseParcelableModel {
    private PayItemBean payItemBean;

    /**
     * 会连卡ID
     */
    private String memberAuthId;

    public PayItemModel(PayItemBean payItemBean) {
        this.payItemBean = payItemBean;
    }

    public PayItemBean getPayItemBean() {
        return payItemBean;
    }

    public void setPayItemBean(PayItemBean payItemBean) {
        this.payItemBean = payItemBean;
    }

    public String getMemberAuthId() {
        return memberAuthId;
    }

    public void setMemberAuthId(String memberAuthId) {
        this.memberAuthId = memberAuthId;
    }


    /**
     * Rebuilds instances through the protected Parcel constructor, so fields come back in the same
     * order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PayItemModel> CREATOR = new Parcelable.Creator<PayItemModel>() {
        @Override
        public PayItemModel createFromParcel(Parcel source) {
            return new PayItemModel(source);
        }

        @Override
        public PayItemModel[] newArray(int size) {
            return new PayItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the bean first and then the id; readFromParcel and the Parcel constructor read them
     * back in exactly this order, so adding a field means changing all three together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payItemBean, flags);
        dest.writeString(this.memberAuthId);
    }

    public void readFromParcel(Parcel source) {
        this.payItemBean = source.readParcelable(PayItemBean.class.getClassLoader());
        this.memberAuthId = source.readString();
    }

    /**
     * Calling this constructor reports an error through ToolException, which steers callers to the
     * constructor that takes a PayItemBean.
     */
    @Deprecated
    public PayItemModel() {
        ToolException.throwException("请使用 PayItemModel(PayItemBean) 构造参数初始化");
    }

    protected PayItemModel(Parcel in) {
        this.payItemBean = in.readParcelable(PayItemBean.class.getClassLoader());
        this.memberAuthId = in.readString();
    }
}
