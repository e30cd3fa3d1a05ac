/*
 * Adds a RonghanPayBean to the shared BasePayBean fields so the result travels as one Parcelable,
 * nested as result bean, then pay bean, then card data.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

/**
 * @description: ronghan pay type bean
 */
public class RonghanPayResultBean extends BasePayBean {

    private RonghanPayBean rongHanPayData;

    public RonghanPayBean getRongHanPayData() {
        return rongHanPayData;
    }

    public void setRongHanPayData(RonghanPayBean rongHanPayData) {
        this.rongHanPayData = rongHanPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first and the nested bean after, matching the Parcel constructor, which
        // calls super(in) before reading the nested bean; the two methods must stay in step.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.rongHanPayData, flags);
    }

    public RonghanPayResultBean() {}

    protected RonghanPayResultBean(Parcel in) {
        super(in);
        // Reads with RonghanPayBean's class loader so that type's CREATOR can be found.
        this.rongHanPayData = in.readParcelable(RonghanPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RonghanPayResultBean> CREATOR = new Parcelable.Creator<RonghanPayResultBean>() {
        @Override
        public RonghanPayResultBean createFromParcel(Parcel source) {
            return new RonghanPayResultBean(source);
        }

        @Override
        public RonghanPayResultBean[] newArray(int size) {
            return new RonghanPayResultBean[size];
        }
    };
}
