/*
 * Parcelable carrier for one AliPayBean. Besides the Parcel constructor, it offers readFromParcel,
 * which refills an existing instance and overwrites its field. Both read paths must match the
 * single nested write in writeToParcel.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.AliPayBean;

/**
 * 功能：lanlatia 返回数据
 **/
public class LanlatiaPayData implements Parcelable {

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
        // The nested bean is written with its class name. A null value reads back as null through
        // either read path.
        dest.writeParcelable(this.aliAppPayData, flags);
    }

    public void readFromParcel(Parcel source) {
        // Same read as the protected constructor, with the same class loader. Change the two
        // together so reused and new instances restore identically.
        this.aliAppPayData = source.readParcelable(AliPayBean.class.getClassLoader());
    }

    public LanlatiaPayData() {
    }

    protected LanlatiaPayData(Parcel in) {
        // Reads exactly what writeToParcel wrote. AliPayBean's class loader is needed to resolve
        // the nested type.
        this.aliAppPayData = in.readParcelable(AliPayBean.class.getClassLoader());
    }

    /**
     * The framework looks up CREATOR by name. It builds new instances only, so readFromParcel is
     * never called on this path.
     */
    public static final Parcelable.Creator<LanlatiaPayData> CREATOR = new Parcelable.Creator<LanlatiaPayData>() {
        @Override
        public LanlatiaPayData createFromParcel(Parcel source) {return new LanlatiaPayData(source);}

        @Override
        public LanlatiaPayData[] newArray(int size) {return new LanlatiaPayData[size];}
    };
}
