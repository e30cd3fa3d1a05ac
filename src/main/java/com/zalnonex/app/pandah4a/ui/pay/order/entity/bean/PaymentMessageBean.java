/*
 * Carries one fee message and parcels it as a single String. Both the Parcel constructor and
 * readFromParcel read it back.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class PaymentMessageBean extends BaseParcelableBean {

    /**
     * 信息
     */
    private String showFeeMsg;

    public String getShowFeeMsg() {
        return showFeeMsg;
    }

    public void setShowFeeMsg(String showFeeMsg) {
        this.showFeeMsg = showFeeMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.showFeeMsg);
    }

    /**
     * Overwrites showFeeMsg on an existing instance by reading exactly one String, matching
     * writeToParcel, so the parcel must be positioned at that value.
     */
    public void readFromParcel(Parcel source) {
        this.showFeeMsg = source.readString();
    }

    public PaymentMessageBean() {
    }

    protected PaymentMessageBean(Parcel in) {
        // Does the same single read as readFromParcel, so a null message written above comes back
        // as null.
        this.showFeeMsg = in.readString();
    }

    public static final Parcelable.Creator<PaymentMessageBean> CREATOR = new Parcelable.Creator<PaymentMessageBean>() {
        @Override
        public PaymentMessageBean createFromParcel(Parcel source) {
            return new PaymentMessageBean(source);
        }

        @Override
        public PaymentMessageBean[] newArray(int size) {
            return new PaymentMessageBean[size];
        }
    };
}
