/*
 * Carries a GroupServiceListBean as the parameters of a project list screen and passes it through
 * Parcel as a nested Parcelable. The bean is supplied through the one-argument constructor or the
 * setter and is read back by getServiceListBean.
 */
package com.zalnonex.app.pandah4a.ui.group.services.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupServiceListBean;

/**
 * 项目列表界面参数
 */
public class GroupServiceProjectViewParams extends BaseViewParams {

    private GroupServiceListBean serviceListBean;

    /**
     * Stores the given reference directly, without a null check.
     */
    public GroupServiceProjectViewParams(GroupServiceListBean serviceListBean) {
        this.serviceListBean = serviceListBean;
    }

    public GroupServiceListBean getServiceListBean() {
        return serviceListBean;
    }

    public void setServiceListBean(GroupServiceListBean serviceListBean) {
        this.serviceListBean = serviceListBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own data first, and the list bean follows it in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.serviceListBean, flags);
    }

    /**
     * The empty constructor leaves serviceListBean null until setServiceListBean is called.
     */
    public GroupServiceProjectViewParams() {
    }

    protected GroupServiceProjectViewParams(Parcel in) {
        // Restores the bean with its own class loader so the nested Parcelable class can be
        // resolved.
        this.serviceListBean = in.readParcelable(GroupServiceListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupServiceProjectViewParams> CREATOR = new Parcelable.Creator<GroupServiceProjectViewParams>() {
        @Override
        public GroupServiceProjectViewParams createFromParcel(Parcel source) {
            return new GroupServiceProjectViewParams(source);
        }

        @Override
        public GroupServiceProjectViewParams[] newArray(int size) {
            return new GroupServiceProjectViewParams[size];
        }
    };
}
