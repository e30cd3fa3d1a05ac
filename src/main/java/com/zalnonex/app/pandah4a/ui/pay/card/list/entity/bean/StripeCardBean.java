/*
 * Describes one saved card by its card kind, country, payment method id and card-number digest, on
 * top of the shared fields in BaseCardBean. Parcelling writes the base fields first and then these
 * four strings. The Parcel constructor reads them in the same order, so a new field has to be
 * added at the same position in both methods. Instances are also rebuilt as elements of
 * StripeCardListBean.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类说明: stripe卡信息类
 */
public class StripeCardBean extends BaseCardBean {

    /**
     * 卡种
     */
    private String type;

    /**
     * 所属国家
     */
    private String country;
    /**
     * StripeCard 付款唯一标识
     */
    private String paymentMethodId;
    /**
     * 卡的 MD5 标识
     */
    private String cardNoMd5;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base fields the order is type, country, paymentMethodId, cardNoMd5. The Parcel
        // constructor relies on this exact sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.country);
        dest.writeString(this.paymentMethodId);
        dest.writeString(this.cardNoMd5);
    }

    public StripeCardBean() {
    }

    /**
     * super(in) runs first because the base-class fields come before this class's four strings in
     * the parcel.
     */
    protected StripeCardBean(Parcel in) {
        super(in);
        this.type = in.readString();
        this.country = in.readString();
        this.paymentMethodId = in.readString();
        this.cardNoMd5 = in.readString();
    }

    /**
     * Used by StripeCardListBean's createTypedArrayList, as well as for single instances.
     */
    public static final Parcelable.Creator<StripeCardBean> CREATOR = new Parcelable.Creator<StripeCardBean>() {
        @Override
        public StripeCardBean createFromParcel(Parcel source) {
            return new StripeCardBean(source);
        }

        @Override
        public StripeCardBean[] newArray(int size) {
            return new StripeCardBean[size];
        }
    };
}
