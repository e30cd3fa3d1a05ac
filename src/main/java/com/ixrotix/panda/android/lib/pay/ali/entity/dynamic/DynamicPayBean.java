/*
 * Parcelable carrier for one AliPayBean, the only state. It is written as a single nested
 * Parcelable and read back by the protected constructor that CREATOR calls.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.AliPayBean;

/**
 * 功能：Dynamic 支付数据
 **/
public class DynamicPayBean implements Parcelable {

    private AliPayBean aliAppPayData;

    public AliPayBean getAliAppPayData() {
        return aliAppPayData;
    }

    public void setAliAppPayData(AliPayBean aliAppPayData) {
        this.aliAppPayData = aliAppPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested bean's own writeToParcel controls its layout. Only the class name and that
        // data are written here.
        dest.writeParcelable(this.aliAppPayData, flags);
    }

    public DynamicPayBean() {
    }

    protected DynamicPayBean(Parcel in) {
        // Must mirror writeToParcel: one readParcelable using AliPayBean's class loader. Any field
        // added later needs a matching write and read at the same position.
        this.aliAppPayData = in.readParcelable(AliPayBean.class.getClassLoader());
    }

    /**
     * Rebuilds instances from a Parcel by delegating to the protected constructor. newArray only
     * allocates a null-filled array.
     */
    public static final Creator<DynamicPayBean> CREATOR = new Creator<DynamicPayBean>() {
        @Override
        public DynamicPayBean createFromParcel(Parcel source) {return new DynamicPayBean(source);}

        @Override
        public DynamicPayBean[] newArray(int size) {return new DynamicPayBean[size];}
    };
}
