/*
 * Carries a nested BrainTreeTokenDataBean inside a network data bean and parcels it as a child
 * Parcelable. The inherited fields go first, then the nested object, whose own writeToParcel and
 * CREATOR handle its two strings.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class BrainTreeTokenBean extends BaseDataBean {

    private BrainTreeTokenDataBean data;

    public BrainTreeTokenBean() {
    }

    public BrainTreeTokenDataBean getData() {
        return data;
    }

    public void readFromParcel(Parcel in) {
        // The class loader lets the Parcel find BrainTreeTokenDataBean's CREATOR when it rebuilds
        // the nested object, and a data field that was written as null comes back as null.
        this.data = in.readParcelable(BrainTreeTokenDataBean.class.getClassLoader());
    }

    public void setData(BrainTreeTokenDataBean data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passing the same flags on gives the nested bean the same write context as this one.
        dest.writeParcelable(this.data, flags);
    }

    protected BrainTreeTokenBean(Parcel in) {
        super(in);
        this.data = in.readParcelable(BrainTreeTokenDataBean.class.getClassLoader());
    }

    public static final Creator<BrainTreeTokenBean> CREATOR = new Creator<BrainTreeTokenBean>() {
        @Override
        public BrainTreeTokenBean createFromParcel(Parcel source) {
            return new BrainTreeTokenBean(source);
        }

        @Override
        public BrainTreeTokenBean[] newArray(int size) {
            return new BrainTreeTokenBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
