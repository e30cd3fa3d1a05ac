/*
 * Wrapper between KaKaoPayResultBean and KaKaoPayBean. Its parcel is one nested Parcelable, the
 * KaKaoPayBean, written by writeParcelable and restored by readParcelable.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.kakao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PingPongPayBean implements Parcelable {
    private KaKaoPayBean kakaoPayData;

    public KaKaoPayBean getKakaoPayData() {
        return kakaoPayData;
    }

    public void setKakaoPayData(KaKaoPayBean kakaoPayData) {
        this.kakaoPayData = kakaoPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null kakaoPayData is written as a null marker and restored as null, so getKakaoPayData
        // can return null after a round trip.
        dest.writeParcelable(this.kakaoPayData, flags);
    }

    public PingPongPayBean() {
    }

    protected PingPongPayBean(Parcel in) {
        // KaKaoPayBean's class loader resolves that class's CREATOR, which rebuilds the four
        // strings in their written order.
        this.kakaoPayData = in.readParcelable(KaKaoPayBean.class.getClassLoader());
    }

    public static final Creator<PingPongPayBean> CREATOR = new Creator<PingPongPayBean>() {
        @Override
        public PingPongPayBean createFromParcel(Parcel source) {
            return new PingPongPayBean(source);
        }

        @Override
        public PingPongPayBean[] newArray(int size) {
            return new PingPongPayBean[size];
        }
    };
}
