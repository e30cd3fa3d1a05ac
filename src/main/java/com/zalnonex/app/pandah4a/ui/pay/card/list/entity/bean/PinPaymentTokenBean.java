/*
 * Holds one token string and parcels only that string, writing nothing for the BaseParcelableBean
 * superclass. PinPaymentTokenInfoBean nests it as its response field.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class PinPaymentTokenBean extends BaseParcelableBean {

    private String token;

    public PinPaymentTokenBean() {
        // 构造方法
    }

    public String getToken() {
        return token;
    }

    public void readFromParcel(Parcel in) {
        // Like the protected constructor, this reads just the one string at the parcel's current
        // position into token.
        this.token = in.readString();
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
    }

    protected PinPaymentTokenBean(Parcel in) {
        this.token = in.readString();
    }

    public static final Creator<PinPaymentTokenBean> CREATOR = new Creator<PinPaymentTokenBean>() {
        @Override
        public PinPaymentTokenBean createFromParcel(Parcel source) {
            return new PinPaymentTokenBean(source);
        }

        @Override
        public PinPaymentTokenBean[] newArray(int size) {
            return new PinPaymentTokenBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
