/*
 * Data bean holding the list of staff job groups, each a GroupStaffJobBean. The base class fields
 * are parcelled first and read first through super(in), then the typed list, so the two halves
 * stay aligned.
 */
package com.zalnonex.app.pandah4a.ui.group.staff.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class GroupStaffJobListDataBean extends BaseDataBean {
    /**
     * 服务人员类型列表
     */
    private List<GroupStaffJobBean> staffJobList;

    public List<GroupStaffJobBean> getStaffJobList() {
        return staffJobList;
    }

    public void setStaffJobList(List<GroupStaffJobBean> staffJobList) {
        this.staffJobList = staffJobList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the base data, so the reader must consume the base part before reading
        // this list.
        dest.writeTypedList(this.staffJobList);
    }

    public GroupStaffJobListDataBean() {
    }

    protected GroupStaffJobListDataBean(Parcel in) {
        super(in);
        // Rebuilds each group with GroupStaffJobBean.CREATOR, which in turn rebuilds its own staff
        // list, so the whole tree comes back in one pass.
        this.staffJobList = in.createTypedArrayList(GroupStaffJobBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupStaffJobListDataBean> CREATOR =
            new Parcelable.Creator<GroupStaffJobListDataBean>() {
                @Override
                public GroupStaffJobListDataBean createFromParcel(Parcel source) {
                    return new GroupStaffJobListDataBean(source);
                }

                @Override
                public GroupStaffJobListDataBean[] newArray(int size) {
                    return new GroupStaffJobListDataBean[size];
                }
            };
}
