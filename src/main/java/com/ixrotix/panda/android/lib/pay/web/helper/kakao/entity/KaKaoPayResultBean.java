/*
 * Kakao payment result as a BasePayBean subtype. It adds a PingPongPayBean, which holds the
 * KaKaoPayBean with the URLs and the payment HTML.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.kakao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class KaKaoPayResultBean extends BasePayBean {
    private PingPongPayBean pingPongPayData;

    public PingPongPayBean getPingPongPayData() {
        return pingPongPayData;
    }

    public void setPingPongPayData(PingPongPayBean pingPongPayData) {
        this.pingPongPayData = pingPongPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, and the Parcel constructor calls super(in)
        // before it reads pingPongPayData. Both sides therefore handle the base part before the
        // nested bean, and changing the order on only one side misaligns the read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pingPongPayData, flags);
    }

    public KaKaoPayResultBean() {
    }

    protected KaKaoPayResultBean(Parcel in) {
        super(in);
        // PingPongPayBean's class loader lets readParcelable find that class's CREATOR.
        this.pingPongPayData = in.readParcelable(PingPongPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<KaKaoPayResultBean> CREATOR = new Parcelable.Creator<KaKaoPayResultBean>() {
        @Override
        public KaKaoPayResultBean createFromParcel(Parcel source) {
            return new KaKaoPayResultBean(source);
        }

        @Override
        public KaKaoPayResultBean[] newArray(int size) {
            return new KaKaoPayResultBean[size];
        }
    };
}
