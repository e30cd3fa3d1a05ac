/*
 * Kakao payment response data: three URLs plus the payment HTML, parceled as four strings.
 * PingPongPayBean nests this bean, and KaKaoPayResultBean nests that, so this is the innermost
 * level of the Kakao result.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.kakao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class KaKaoPayBean implements Parcelable {
    // 카카오 결제 응답 파라미터
    private String termUrl;
    private String cancelUrl;
    private String resultUrl;
    private String paymentHtml;

    public String getTermUrl() {
        return termUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getPaymentHtml() {
        return paymentHtml;
    }

    public void setPaymentHtml(String paymentHtml) {
        this.paymentHtml = paymentHtml;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order termUrl, cancelUrl, resultUrl, paymentHtml is the parcel format. The Parcel
        // constructor reads by position in this order, so swapping, for example, the first two
        // writes would put the cancelUrl value into termUrl on the reading side.
        dest.writeString(this.termUrl);
        dest.writeString(this.cancelUrl);
        dest.writeString(this.resultUrl);
        dest.writeString(this.paymentHtml);
    }

    public KaKaoPayBean() {
    }

    /**
     * Called by CREATOR to rebuild the bean. Unlike EximbayKaKaoPayBean, this class has no
     * readFromParcel, so an existing instance cannot be refilled from a Parcel.
     */
    protected KaKaoPayBean(Parcel in) {
        this.termUrl = in.readString();
        this.cancelUrl = in.readString();
        this.resultUrl = in.readString();
        this.paymentHtml = in.readString();
    }

    public static final Creator<KaKaoPayBean> CREATOR = new Creator<KaKaoPayBean>() {
        @Override
        public KaKaoPayBean createFromParcel(Parcel source) {
            return new KaKaoPayBean(source);
        }

        @Override
        public KaKaoPayBean[] newArray(int size) {
            return new KaKaoPayBean[size];
        }
    };
}
