/*
 * Wraps a YuansferPayBean inside the shared BasePayBean result so the whole result can pass
 * through a Parcel. The superclass fields travel first and the nested bean second, on both the
 * write side and the read side.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.yuansfer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class YuansferPayResultBean extends BasePayBean {

    private YuansferPayBean yuansferPayData;


    public YuansferPayBean getYuansferPayData() {
        return yuansferPayData;
    }

    public void setYuansferPayData(YuansferPayBean yuansferPayData) {
        this.yuansferPayData = yuansferPayData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written before the nested bean because the Parcel constructor
        // calls super(in) first and only then reads the bean.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.yuansferPayData, flags);
    }

    public YuansferPayResultBean() {
    }

    protected YuansferPayResultBean(Parcel in) {
        super(in);
        // YuansferPayBean's class loader lets the Parcel find that class's CREATOR. A null bean
        // written on the other side reads back as null.
        this.yuansferPayData = in.readParcelable(YuansferPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<YuansferPayResultBean> CREATOR = new Parcelable.Creator<YuansferPayResultBean>() {
        @Override
        public YuansferPayResultBean createFromParcel(Parcel source) {
            return new YuansferPayResultBean(source);
        }

        @Override
        public YuansferPayResultBean[] newArray(int size) {
            return new YuansferPayResultBean[size];
        }
    };
}
