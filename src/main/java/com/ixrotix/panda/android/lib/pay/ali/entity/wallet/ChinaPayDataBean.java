/*
 * Parcelable holder for a single AliPayBean. It can be restored two ways: new instances through
 * CREATOR and the protected constructor, or an existing instance through readFromParcel. Both read
 * the one nested value writeToParcel writes.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.AliPayBean;

/**
 * 功能：中国钱包 支付数据实体
 **/
public class ChinaPayDataBean implements Parcelable {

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
        // Writes the nested bean with its class name. A null field is written as null and read
        // back as null.
        dest.writeParcelable(this.aliAppPayData, flags);
    }
    
    public void readFromParcel(Parcel source) {
        // Overwrites the current field from the Parcel using the same read as the constructor.
        // Keep both in step with writeToParcel.
        this.aliAppPayData = source.readParcelable(AliPayBean.class.getClassLoader());
    }
    
    public ChinaPayDataBean() {
    }
    
    protected ChinaPayDataBean(Parcel in) {
        // Uses AliPayBean's class loader so the nested Parcelable resolves even when the Parcel
        // comes from another process.
        this.aliAppPayData = in.readParcelable(AliPayBean.class.getClassLoader());
    }
    
    /**
     * Must stay public, static and named CREATOR for the framework to find it. It always builds a
     * fresh instance through the constructor.
     */
    public static final Parcelable.Creator<ChinaPayDataBean> CREATOR = new Parcelable.Creator<ChinaPayDataBean>() {
        @Override
        public ChinaPayDataBean createFromParcel(Parcel source) {return new ChinaPayDataBean(source);}
        
        @Override
        public ChinaPayDataBean[] newArray(int size) {return new ChinaPayDataBean[size];}
    };
}
