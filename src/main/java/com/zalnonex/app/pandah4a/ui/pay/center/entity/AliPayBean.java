/*
 * Wraps one payData string so it can travel in a Parcel: writeToParcel writes just that string,
 * and both the protected constructor and readFromParcel read it back.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

@Keep
public class AliPayBean extends BaseParcelableBean {

    private String payData;

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public AliPayBean() {
    }

    /**
     * Refills an existing instance; it must read the same single string that writeToParcel writes.
     */
    public void readFromParcel(Parcel in) {
        payData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payData);
    }

    protected AliPayBean(Parcel in) {
        payData= in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and each one goes through the
     * protected constructor.
     */
    public static final Parcelable.Creator<AliPayBean> CREATOR = new Parcelable.Creator<AliPayBean>() {
        @Override
        public AliPayBean createFromParcel(Parcel source) {return new AliPayBean(source);}

        @Override
        public AliPayBean[] newArray(int size) {return new AliPayBean[size];}
    };
}
