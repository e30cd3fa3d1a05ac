/*
 * Request parameters for the Korean ICB payment. The class extends BasePayRequestParams and
 * overrides its payment redirect URL getter and setter with a field of its own. The parcel layout
 * is the single paymentRedirectUrl string.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.icb.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * [ICB 케이스 필요한 파라미터]
 */
public class KoreaIcbPayRequestParams extends BasePayRequestParams implements Parcelable {

    /**
     * Backs the overridden getter and setter, so callers that hold this object through a
     * BasePayRequestParams reference read and write this field.
     */
    private String paymentRedirectUrl;

    @Override
    public String getPaymentRedirectUrl() {
        return paymentRedirectUrl;
    }

    @Override
    public void setPaymentRedirectUrl(String paymentRedirectUrl) {
        this.paymentRedirectUrl = paymentRedirectUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write and read must stay in step: the Parcel constructor reads exactly one string back
        // into paymentRedirectUrl. A null value round-trips as null.
        dest.writeString(this.paymentRedirectUrl);
    }

    public KoreaIcbPayRequestParams() {
    }

    protected KoreaIcbPayRequestParams(Parcel in) {
        this.paymentRedirectUrl = in.readString();
    }

    public static final Parcelable.Creator<KoreaIcbPayRequestParams> CREATOR = new Parcelable.Creator<KoreaIcbPayRequestParams>() {
        @Override
        public KoreaIcbPayRequestParams createFromParcel(Parcel source) {
            return new KoreaIcbPayRequestParams(source);
        }

        @Override
        public KoreaIcbPayRequestParams[] newArray(int size) {
            return new KoreaIcbPayRequestParams[size];
        }
    };
}
