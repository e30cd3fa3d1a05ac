/*
 * Parcelable wrapper holding one WechatPayBean. Its single nested write in writeToParcel matches
 * the single read in the Parcel constructor used by CREATOR, so any new field must be added to
 * both at the same position.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayLinxPayData implements Parcelable {

    private WechatPayBean wechatAppPayData;

    public WechatPayBean getWechatAppPayData() {
        return wechatAppPayData;
    }

    public void setWechatAppPayData(WechatPayBean wechatAppPayData) {
        this.wechatAppPayData = wechatAppPayData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.wechatAppPayData, flags);
    }

    public PayLinxPayData() {
    }

    protected PayLinxPayData(Parcel in) {
        // WechatPayBean's class loader lets the Parcel find the nested CREATOR. A null value on
        // the writing side stays null after reading.
        this.wechatAppPayData = in.readParcelable(WechatPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayLinxPayData> CREATOR = new Parcelable.Creator<PayLinxPayData>() {
        @Override
        public PayLinxPayData createFromParcel(Parcel source) {
            return new PayLinxPayData(source);
        }

        @Override
        public PayLinxPayData[] newArray(int size) {
            return new PayLinxPayData[size];
        }
    };
}
