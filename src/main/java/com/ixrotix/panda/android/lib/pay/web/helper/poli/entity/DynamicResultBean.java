/*
 * Extends BasePayBean to carry a nested DynamicPayData, which is written as one Parcelable and
 * rebuilt through its own CREATOR.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.poli.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class DynamicResultBean extends BasePayBean {

    private DynamicPayData dynamicPayData;

    public DynamicPayData getDynamicPayData() {
        return dynamicPayData;
    }

    public void setDynamicPayData(DynamicPayData dynamicPayData) {
        this.dynamicPayData = dynamicPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores the class name before the contents, so the read side can rebuild the
     * object or return null when none was set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.dynamicPayData, flags);
    }

    public DynamicResultBean() {
    }

    /**
     * DynamicPayData's class loader lets readParcelable resolve the nested class; after super(in),
     * this read must match the single writeParcelable call in writeToParcel.
     */
    protected DynamicResultBean(Parcel in) {
        super(in);
        this.dynamicPayData = in.readParcelable(DynamicPayData.class.getClassLoader());
    }

    public static final Parcelable.Creator<DynamicResultBean> CREATOR = new Parcelable.Creator<DynamicResultBean>() {
        @Override
        public DynamicResultBean createFromParcel(Parcel source) {
            return new DynamicResultBean(source);
        }

        @Override
        public DynamicResultBean[] newArray(int size) {
            return new DynamicResultBean[size];
        }
    };
}
