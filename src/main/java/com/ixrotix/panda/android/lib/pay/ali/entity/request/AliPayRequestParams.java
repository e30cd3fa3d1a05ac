/*
 * Request parameters for a redirect-based payment. Its only own state is a web redirect URL,
 * exposed through overrides of BasePayRequestParams accessors and carried across a Parcel as one
 * string.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

public class AliPayRequestParams extends BasePayRequestParams implements Parcelable {

    /** 三方支付的网页链接 */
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
        // Only paymentRedirectUrl is written. Nothing held by BasePayRequestParams is written
        // here, so an instance rebuilt from the Parcel carries just this field. A null URL is
        // written and read back as null.
        dest.writeString(this.paymentRedirectUrl);
    }

    public AliPayRequestParams() {
    }

    protected AliPayRequestParams(Parcel in) {
        // Reads the one string written by writeToParcel. A new field needs its write and its read
        // added at the same position.
        this.paymentRedirectUrl = in.readString();
    }

    /**
     * CREATOR, found by name, routes unparcelling to the protected constructor above.
     */
    public static final Creator<AliPayRequestParams> CREATOR = new Creator<AliPayRequestParams>() {
        @Override
        public AliPayRequestParams createFromParcel(Parcel source) {
            return new AliPayRequestParams(source);
        }

        @Override
        public AliPayRequestParams[] newArray(int size) {
            return new AliPayRequestParams[size];
        }
    };
}
