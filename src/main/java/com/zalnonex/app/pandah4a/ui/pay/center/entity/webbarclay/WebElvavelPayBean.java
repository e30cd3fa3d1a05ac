/*
 * Bundles four URLs for a web-based payment step and makes them parcelable. writeToParcel writes
 * redirectUrl, termUrl, returnUrl and cancelUrl in that order. The Parcel constructor used by
 * CREATOR and readFromParcel both read them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.webbarclay;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class WebElvavelPayBean extends BaseParcelableBean {
    private String redirectUrl;
    private String termUrl;
    private String returnUrl;
    private String cancelUrl;

    public WebElvavelPayBean() {
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    /**
     * Reuses an existing instance for parcel data; its read order must match writeToParcel field
     * for field.
     */
    public void readFromParcel(Parcel in) {
        redirectUrl = in.readString();
        termUrl = in.readString();
        returnUrl = in.readString();
        cancelUrl = in.readString();
    }

    public static final Parcelable.Creator<WebElvavelPayBean> CREATOR = new Parcelable.Creator<WebElvavelPayBean>() {
        @Override
        public WebElvavelPayBean createFromParcel(Parcel in) {
            return new WebElvavelPayBean(in);
        }

        @Override
        public WebElvavelPayBean[] newArray(int size) {
            return new WebElvavelPayBean[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. If the constructor read returnUrl before termUrl, a bean
     * written with termUrl A and returnUrl B would come back with the two values swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(redirectUrl);
        dest.writeString(termUrl);
        dest.writeString(returnUrl);
        dest.writeString(cancelUrl);
    }

    protected WebElvavelPayBean(Parcel in) {
        redirectUrl = in.readString();
        termUrl = in.readString();
        returnUrl = in.readString();
        cancelUrl = in.readString();
    }
}
