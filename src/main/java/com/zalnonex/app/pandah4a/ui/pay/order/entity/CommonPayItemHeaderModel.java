/*
 * Pairs a member buy price bean with a currency string for parcelling. writeToParcel puts the
 * nested bean first and the currency second. The Parcel constructor reads them back in that order,
 * so both methods must change together. Its fields, parcel layout and CREATOR match
 * SubscribePayItemHeaderModel field for field.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.MemberBuyPriceBean;

public class CommonPayItemHeaderModel extends BaseParcelableModel {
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
        // A null bean is allowed: writeParcelable marks it as null and readParcelable then returns
        // null, so the field stays empty after the trip.
        dest.writeParcelable(this.memberBuyPriceBean, flags);
        dest.writeString(this.currency);
    }

    public CommonPayItemHeaderModel() {
    }

    protected CommonPayItemHeaderModel(Parcel in) {
        // The bean's own class loader is given so that the nested app class can be found.
        this.memberBuyPriceBean = in.readParcelable(MemberBuyPriceBean.class.getClassLoader());
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<CommonPayItemHeaderModel> CREATOR = new Parcelable.Creator<CommonPayItemHeaderModel>() {
        @Override
        public CommonPayItemHeaderModel createFromParcel(Parcel source) {
            return new CommonPayItemHeaderModel(source);
        }

        @Override
        public CommonPayItemHeaderModel[] newArray(int size) {
            return new CommonPayItemHeaderModel[size];
        }
    };
}
