/*
 * A parcelable wrapper around a list of group-search store beans that extends BaseDataBean.
 * writeToParcel writes the superclass fields first and the list after them, and the parcel
 * constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.account.collect.group.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean;

import java.util.List;

public class CollectGroupStoreListBean extends BaseDataBean {
    private List<GroupSearchStoreBean> dataList;

    public List<GroupSearchStoreBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GroupSearchStoreBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay after the superclass write, because the parcel constructor calls
        // super(in) before reading the list. A null list is written as a null marker and comes
        // back as null.
        dest.writeTypedList(this.dataList);
    }

    public CollectGroupStoreListBean() {
    }

    protected CollectGroupStoreListBean(Parcel in) {
        super(in);
        // Each element is rebuilt through GroupSearchStoreBean.CREATOR, so that type must write
        // itself with the matching layout.
        this.dataList = in.createTypedArrayList(GroupSearchStoreBean.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild the bean from a parcel. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<CollectGroupStoreListBean> CREATOR = new Parcelable.Creator<CollectGroupStoreListBean>() {
        @Override
        public CollectGroupStoreListBean createFromParcel(Parcel source) {
            return new CollectGroupStoreListBean(source);
        }

        @Override
        public CollectGroupStoreListBean[] newArray(int size) {
            return new CollectGroupStoreListBean[size];
        }
    };
}
