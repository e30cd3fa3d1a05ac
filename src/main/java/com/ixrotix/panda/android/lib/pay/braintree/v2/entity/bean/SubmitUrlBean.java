/*
 * Makes a Parcelable value with no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so a parcel round trip gives a new default instance.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

//brainTree v2 支付场景，客户端核心的 pay 调用响应， submitUrl 中的数据
public class SubmitUrlBean implements Parcelable {

    public static final Creator<SubmitUrlBean> CREATOR = new Creator<SubmitUrlBean>() {
        @Override
        public SubmitUrlBean createFromParcel(Parcel in) {
            return new SubmitUrlBean(in);
        }

        @Override
        public SubmitUrlBean[] newArray(int size) {
            return new SubmitUrlBean[size];
        }
    };

    public void readFromParcel(Parcel in) {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field written here must be read back in the same order by the Parcel constructor and
     * readFromParcel, or later values in the parcel shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SubmitUrlBean() {
    }

    protected SubmitUrlBean(Parcel in) {
    }
}
