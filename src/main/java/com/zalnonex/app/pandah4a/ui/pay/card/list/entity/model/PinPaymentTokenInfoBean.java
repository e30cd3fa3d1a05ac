/*
 * Wraps a PinPaymentTokenBean as the response field of a network data bean. Parceling writes the
 * inherited fields and then the nested token, and the Parcel constructor reads them back in that
 * order through the token's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PinPaymentTokenBean;

public class PinPaymentTokenInfoBean extends BaseDataBean {

    private PinPaymentTokenBean response;

    public PinPaymentTokenInfoBean() {
        // 构造方法
    }

    public PinPaymentTokenBean getResponse() {
        return response;
    }

    public void readFromParcel(Parcel in) {
        // Reads the nested token at the parcel's current position using its class loader, and a
        // response that was written as null comes back as null.
        this.response = in.readParcelable(PinPaymentTokenBean.class.getClassLoader());
    }

    public void setResponse(PinPaymentTokenBean response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write must follow the superclass write, because the protected constructor calls
        // super(in) before it reads the nested response.
        dest.writeParcelable(this.response, flags);
    }

    protected PinPaymentTokenInfoBean(Parcel in) {
        super(in);
        this.response = in.readParcelable(PinPaymentTokenBean.class.getClassLoader());
    }

    public static final Creator<PinPaymentTokenInfoBean> CREATOR = new Creator<PinPaymentTokenInfoBean>() {
        @Override
        public PinPaymentTokenInfoBean createFromParcel(Parcel source) {
            return new PinPaymentTokenInfoBean(source);
        }

        @Override
        public PinPaymentTokenInfoBean[] newArray(int size) {
            return new PinPaymentTokenInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
