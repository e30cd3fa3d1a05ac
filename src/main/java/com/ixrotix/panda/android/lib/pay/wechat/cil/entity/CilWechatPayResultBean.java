/*
 * Wraps a CilPayBean inside the shared BasePayBean result for passing through a Parcel. The base
 * fields are written and read first, then the nested bean, matching the order in the Parcel
 * constructor.
 */
package com.ixrotix.panda.android.lib.pay.wechat.cil.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class CilWechatPayResultBean extends BasePayBean {

    private CilPayBean cilPayData;

    public CilPayBean getCilPayData() {
        return cilPayData;
    }

    public void setCilPayData(CilPayBean cilPayData) {
        this.cilPayData = cilPayData;
    }


    public CilWechatPayResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.cilPayData, flags);
    }

    protected CilWechatPayResultBean(Parcel in) {
        super(in);
        // CilPayBean's class loader lets the Parcel locate that class's CREATOR. This read must
        // stay after super(in) to match the write order.
        this.cilPayData = in.readParcelable(CilPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CilWechatPayResultBean> CREATOR = new Parcelable.Creator<CilWechatPayResultBean>() {
        @Override
        public CilWechatPayResultBean createFromParcel(Parcel source) {
            return new CilWechatPayResultBean(source);
        }

        @Override
        public CilWechatPayResultBean[] newArray(int size) {
            return new CilWechatPayResultBean[size];
        }
    };
}
