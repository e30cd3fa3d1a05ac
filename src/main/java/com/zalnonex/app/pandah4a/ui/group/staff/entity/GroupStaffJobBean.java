/*
 * Groups service staff under one job description: a job text plus the list of GroupStaffItemBean
 * entries for that job. The list is parcelled as a typed list, so items are written without class
 * names and rebuilt with GroupStaffItemBean.CREATOR. The job string must stay first on both the
 * write and the read side.
 */
package com.zalnonex.app.pandah4a.ui.group.staff.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStaffItemBean;

import java.util.List;

public class GroupStaffJobBean extends BaseParcelableBean {
    /**
     * 服务人员职位描述
     */
    private String staffJob;
    /**
     * 服务人员列表
     */
    private List<GroupStaffItemBean> staffList;

    public String getStaffJob() {
        return staffJob;
    }

    public void setStaffJob(String staffJob) {
        this.staffJob = staffJob;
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
        dest.writeString(this.staffJob);
        // writeTypedList writes a length and then each item. A null list is recorded as a marker
        // value and reads back as null, not as an empty list.
        dest.writeTypedList(this.staffList);
    }

    public GroupStaffJobBean() {
    }

    protected GroupStaffJobBean(Parcel in) {
        this.staffJob = in.readString();
        // createTypedArrayList always returns an ArrayList or null, whatever List type was set
        // before parcelling.
        this.staffList = in.createTypedArrayList(GroupStaffItemBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupStaffJobBean> CREATOR =
            new Parcelable.Creator<GroupStaffJobBean>() {
                @Override
                public GroupStaffJobBean createFromParcel(Parcel source) {
                    return new GroupStaffJobBean(source);
                }

                @Override
                public GroupStaffJobBean[] newArray(int size) {
                    return new GroupStaffJobBean[size];
                }
            };
}
