/*
 * Wraps a list of card beans so the whole list can go through a single Parcel. The list is written
 * as a typed list, and both the Parcel constructor and readFromParcel rebuild it through
 * BrainTreeCardBean.CREATOR, so each element round-trips through that class's own field order.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrainTreeCardListBean implements Parcelable {
    private List<BrainTreeCardBean> list;

    public List<BrainTreeCardBean> getList() {
        return list;
    }

    public void setList(List<BrainTreeCardBean> list) {
        this.list = list;
    }

    public BrainTreeCardListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each card through its own writeToParcel; a null list
        // is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.list);
    }

    public void readFromParcel(Parcel source) {
        // Replaces the current list with a newly built one rather than merging into it.
        this.list = source.createTypedArrayList(BrainTreeCardBean.CREATOR);
    }

    protected BrainTreeCardListBean(Parcel in) {
        this.list = in.createTypedArrayList(BrainTreeCardBean.CREATOR);
    }

    public static final Creator<BrainTreeCardListBean> CREATOR = new Creator<BrainTreeCardListBean>() {
        @Override
        public BrainTreeCardListBean createFromParcel(Parcel source) {
            return new BrainTreeCardListBean(source);
        }

        @Override
        public BrainTreeCardListBean[] newArray(int size) {
            return new BrainTreeCardListBean[size];
        }
    };
}
