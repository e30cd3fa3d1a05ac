/*
 * Carries a text and an int across an Android Parcel. writeToParcel and the Parcel constructor
 * must stay in step, and CREATOR rebuilds beans through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.remark.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderRemarkBean extends BaseParcelableBean {

    /**
     * 快捷标签文案
     */
    private String desc;
    /**
     * 下标
     */
    private int count;

    public OrderRemarkBean() {
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String content) {
        this.desc = content;
    }

    @Override
    public String toString() {
        // Returns desc as is, so a bean whose text was never set gives null here.
        return getDesc();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The text is written first, then the int. The Parcel constructor reads them in this same
        // order, so reordering only one side scrambles both fields.
        dest.writeString(this.desc);
        dest.writeInt(this.count);
    }

    protected OrderRemarkBean(Parcel in) {
        this.desc = in.readString();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<OrderRemarkBean> CREATOR = new Parcelable.Creator<OrderRemarkBean>() {
        @Override
        public OrderRemarkBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor to restore both fields.
            return new OrderRemarkBean(source);
        }

        @Override
        public OrderRemarkBean[] newArray(int size) {
            return new OrderRemarkBean[size];
        }
    };
}
