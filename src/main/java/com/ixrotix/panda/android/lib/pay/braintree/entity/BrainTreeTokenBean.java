/*
 * Wraps a BrainTreeTokenDataBean as the data payload of a BasePayBean. Its writeToParcel lets the
 * base write its part first and appends the data bean after it.
 */
package com.ixrotix.panda.android.lib.pay.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class BrainTreeTokenBean extends BasePayBean {

    /**
     * Payload holding the token uuid and client token; null until setData is called or a parcel
     * supplies it.
     */
    private BrainTreeTokenDataBean data;

    public BrainTreeTokenDataBean getData() {
        return data;
    }

    public void setData(BrainTreeTokenDataBean data) {
        this.data = data;
    }

    public BrainTreeTokenBean() {
        super();
    }

    protected BrainTreeTokenBean(Parcel in) {
        super(in);
        this.data = in.readParcelable(BrainTreeTokenDataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Static CREATOR lets Android rebuild this type from a parcel, for example when it is passed
     * in an Intent extra or Bundle.
     */
    public static final Parcelable.Creator<BrainTreeTokenBean> CREATOR = new Parcelable.Creator<BrainTreeTokenBean>() {
        @Override
        public BrainTreeTokenBean createFromParcel(Parcel source) {
            return new BrainTreeTokenBean(source);
        }

        @Override
        public BrainTreeTokenBean[] newArray(int size) {
            return new BrainTreeTokenBean[size];
        }
    };
}
