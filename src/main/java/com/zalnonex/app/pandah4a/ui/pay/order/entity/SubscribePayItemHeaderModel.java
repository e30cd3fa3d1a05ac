/*
 * Pairs a member buy price bean with a currency string so the two can cross a Parcel together. The
 * nested bean is written first and the currency second. The Parcel constructor must read in that
 * same order, or the currency would be read from the bean's bytes. CREATOR rebuilds instances and
 * allocates typed arrays for the framework.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.MemberBuyPriceBean;

/**
 * @Describe 订阅费用明细Model
 */
public class SubscribePayItemHeaderModel extends BaseParcelableModel {
    private MemberBuyPriceBean memberBuyPriceBean;
    private String currency;

    public MemberBuyPriceBean getMemberBuyPriceBean() {
        return memberBuyPriceBean;
    }

    public void setMemberBuyPriceBean(MemberBuyPriceBean memberBuyPriceBean) {
        this.memberBuyPriceBean = memberBuyPriceBean;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable tags the nested object with its class name. readParcelable uses that
        // name with MemberBuyPriceBean's class loader to pick the right CREATOR, and a null bean
        // comes back as null.
        dest.writeParcelable(this.memberBuyPriceBean, flags);
        dest.writeString(this.currency);
    }

    public SubscribePayItemHeaderModel() {
    }

    protected SubscribePayItemHeaderModel(Parcel in) {
        this.memberBuyPriceBean = in.readParcelable(MemberBuyPriceBean.class.getClassLoader());
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<SubscribePayItemHeaderModel> CREATOR = new Parcelable.Creator<SubscribePayItemHeaderModel>() {
        @Override
        public SubscribePayItemHeaderModel createFromParcel(Parcel source) {
            return new SubscribePayItemHeaderModel(source);
        }

        @Override
        public SubscribePayItemHeaderModel[] newArray(int size) {
            return new SubscribePayItemHeaderModel[size];
        }
    };
}
