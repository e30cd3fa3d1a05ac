/*
 * Carries the staff module of a group store to the staff list screen: the module id that the
 * personnel list request sends, and the module name shown as the screen title. The store bean
 * holds the id as a long; the request takes it as an int, so it is kept as an int here.
 */
package com.zalnonex.app.pandah4a.ui.group.staff.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 员工列表界面参数
 */
public class GroupServiceStaffViewParams extends BaseViewParams {

    private int moduleId;
    private String moduleName;

    public GroupServiceStaffViewParams(long moduleId, String moduleName) {
        this.moduleId = (int) moduleId;
        this.moduleName = moduleName;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.moduleId);
        dest.writeString(this.moduleName);
    }

    public GroupServiceStaffViewParams() {
    }

    protected GroupServiceStaffViewParams(Parcel in) {
        this.moduleId = in.readInt();
        this.moduleName = in.readString();
    }

    public static final Parcelable.Creator<GroupServiceStaffViewParams> CREATOR = new Parcelable.Creator<GroupServiceStaffViewParams>() {
        @Override
        public GroupServiceStaffViewParams createFromParcel(Parcel source) {
            return new GroupServiceStaffViewParams(source);
        }

        @Override
        public GroupServiceStaffViewParams[] newArray(int size) {
            return new GroupServiceStaffViewParams[size];
        }
    };
}
