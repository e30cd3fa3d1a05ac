/*
 * Holds a description text and a count, and can be written to and rebuilt from an Android Parcel,
 * with toString giving the description alone.
 */
package com.zalnonex.app.pandah4a.model.order.remark;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderRemarkBean extends BaseParcelableBean {

    private String desc;

    private int count;

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Returns the description itself, so an unset description yields null rather than a class
        // name.
        return getDesc();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order the Parcel constructor reads: description first, then count.
        dest.writeString(this.desc);
        dest.writeInt(this.count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OrderRemarkBean() {
    }

    protected OrderRemarkBean(Parcel in) {
        this.desc = in.readString();
        this.count = in.readInt();
    }

    /**
     * Used by Android to rebuild instances; newArray returns an array whose slots are null.
     */
    public static final Creator<OrderRemarkBean> CREATOR = new Creator<OrderRemarkBean>() {
        @Override
        public OrderRemarkBean createFromParcel(Parcel source) {
            return new OrderRemarkBean(source);
        }

        @Override
        public OrderRemarkBean[] newArray(int size) {
            return new OrderRemarkBean[size];
        }
    };
}
