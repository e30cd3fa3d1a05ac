package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * The price-list module of a group-buy store (GroupStoreDataBean.serviceItemVO): its name and the services shown; it also opens the whole list.
 */
public class GroupServiceListBean extends BaseParcelableBean {

    private String moduleName;
    private List<GroupServiceItemBean> serviceItemDetailList;

    public GroupServiceListBean() {
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<GroupServiceItemBean> getServiceItemDetailList() {
        return serviceItemDetailList;
    }

    public void setServiceItemDetailList(List<GroupServiceItemBean> serviceItemDetailList) {
        this.serviceItemDetailList = serviceItemDetailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleName);
        dest.writeTypedList(this.serviceItemDetailList);
    }

    protected GroupServiceListBean(Parcel in) {
        this.moduleName = in.readString();
        this.serviceItemDetailList = in.createTypedArrayList(GroupServiceItemBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupServiceListBean> CREATOR = new Parcelable.Creator<GroupServiceListBean>() {
        @Override
        public GroupServiceListBean createFromParcel(Parcel source) {
            return new GroupServiceListBean(source);
        }

        @Override
        public GroupServiceListBean[] newArray(int size) {
            return new GroupServiceListBean[size];
        }
    };
}
