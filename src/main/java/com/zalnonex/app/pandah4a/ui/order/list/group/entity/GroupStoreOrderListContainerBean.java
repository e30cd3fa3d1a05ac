/*
 * Wraps a list of group store order records so the list can be passed between Android components
 * as a Parcelable. The parent BaseDataBean writes its own fields first, then the record list
 * follows. The Parcel constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class GroupStoreOrderListContainerBean extends BaseDataBean {
    private List<GroupStoreOrderBean> records;

    public List<GroupStoreOrderBean> getRecords() {
        return records;
    }

    public void setRecords(List<GroupStoreOrderBean> records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length before the items, so a null list comes back as null and
        // an empty list comes back as an empty ArrayList. The read side must use
        // GroupStoreOrderBean.CREATOR so each element is rebuilt with its own field order.
        dest.writeTypedList(this.records);
    }

    public GroupStoreOrderListContainerBean() {
    }

    protected GroupStoreOrderListContainerBean(Parcel in) {
        super(in);
        this.records = in.createTypedArrayList(GroupStoreOrderBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupStoreOrderListContainerBean> CREATOR = new Parcelable.Creator<GroupStoreOrderListContainerBean>() {
        @Override
        public GroupStoreOrderListContainerBean createFromParcel(Parcel source) {
            return new GroupStoreOrderListContainerBean(source);
        }

        @Override
        public GroupStoreOrderListContainerBean[] newArray(int size) {
            return new GroupStoreOrderListContainerBean[size];
        }
    };
}
