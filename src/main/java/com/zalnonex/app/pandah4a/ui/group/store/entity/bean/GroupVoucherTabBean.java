package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * One tab of a group-buy store's voucher module (GroupVoucherListBean.tabList): the tab's name and the vouchers listed under it.
 */
public class GroupVoucherTabBean extends BaseParcelableBean {

    private String tabName;
    private List<GroupVoucherBean> detailList;

    public GroupVoucherTabBean() {
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<GroupVoucherBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<GroupVoucherBean> detailList) {
        this.detailList = detailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tabName);
        dest.writeTypedList(this.detailList);
    }

    protected GroupVoucherTabBean(Parcel in) {
        this.tabName = in.readString();
        this.detailList = in.createTypedArrayList(GroupVoucherBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupVoucherTabBean> CREATOR = new Parcelable.Creator<GroupVoucherTabBean>() {
        @Override
        public GroupVoucherTabBean createFromParcel(Parcel source) {
            return new GroupVoucherTabBean(source);
        }

        @Override
        public GroupVoucherTabBean[] newArray(int size) {
            return new GroupVoucherTabBean[size];
        }
    };
}
