/*
 * Bundles what a Google Pay screen needs: the StripePayBean with its keys and secret, an ISO
 * country code and an int environment. It is Parcelable so it can go into an Intent or Bundle. The
 * parcel order is the nested StripePayBean, then the country-code string, then the environment
 * int, and the Parcel constructor reads them in that same order.
 */
package com.ixrotix.panda.android.lib.pay.stripe.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GooglePayActivityViewParams implements Parcelable {
    /**
     * stripe支付参数
     */
    private StripePayBean stripePayBean;
    /**
     * ISO 3166 国家/地区代码
     * <p>
     * 例如：中国为CN 意大利为IT 以色列为IL
     */
    private String countryCode;

    /**
     * google支付环境
     */
    private int environment;

    /**
     * Only the Stripe bean is set here; countryCode stays null and environment stays 0 until their
     * setters are called.
     */
    public GooglePayActivityViewParams(StripePayBean stripePayBean) {
        this.stripePayBean = stripePayBean;
    }

    public StripePayBean getStripePayBean() {
        return stripePayBean;
    }

    public void setStripePayBean(StripePayBean stripePayBean) {
        this.stripePayBean = stripePayBean;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getEnvironment() {
        return environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.stripePayBean, flags);
        dest.writeString(this.countryCode);
        dest.writeInt(this.environment);
    }

    public GooglePayActivityViewParams() {
    }

    protected GooglePayActivityViewParams(Parcel in) {
        // The StripePayBean class loader is needed so readParcelable can find the CREATOR for the
        // nested object; a null bean is read back as null.
        this.stripePayBean = in.readParcelable(StripePayBean.class.getClassLoader());
        this.countryCode = in.readString();
        this.environment = in.readInt();
    }

    public static final Parcelable.Creator<GooglePayActivityViewParams> CREATOR = new Parcelable.Creator<GooglePayActivityViewParams>() {
        @Override
        public GooglePayActivityViewParams createFromParcel(Parcel source) {
            return new GooglePayActivityViewParams(source);
        }

        @Override
        public GooglePayActivityViewParams[] newArray(int size) {
            return new GooglePayActivityViewParams[size];
        }
    };
}
