package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * The staff module of a group-buy store (GroupStoreDataBean.staffModuleVO): module id and name, which open the staff page, and the staff shown on the store page.
 */
public class GroupStaffListBean extends BaseParcelableBean {

    private long moduleId;
    private String moduleName;
    private List<GroupStaffItemBean> staffList;

    public GroupStaffListBean() {
    }

    public long getModuleId() {
        return moduleId;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<GroupStaffItemBean> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<GroupStaffItemBean> staffList) {
        this.staffList = staffList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.moduleId);
        dest.writeString(this.moduleName);
        dest.writeTypedList(this.staffList);
    }

    protected GroupStaffListBean(Parcel in) {
        this.moduleId = in.readLong();
        this.moduleName = in.readString();
        this.staffList = in.createTypedArrayList(GroupStaffItemBean.CREATOR);
    }

    public static final Creator<GroupStaffListBean> CREATOR = new Creator<GroupStaffListBean>() {
        @Override
        public GroupStaffListBean createFromParcel(Parcel source) {
            return new GroupStaffListBean(source);
        }

        @Override
        public GroupStaffListBean[] newArray(int size) {
            return new GroupStaffListBean[size];
        }
    };
}
