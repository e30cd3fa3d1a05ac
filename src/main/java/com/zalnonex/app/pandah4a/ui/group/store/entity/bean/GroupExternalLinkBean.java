package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The group-buy store's external link module (GroupStoreDataBean.externalLinkAddress): module title, description and the address the user can copy.
 */
public class GroupExternalLinkBean extends BaseParcelableBean {

    private String moduleName;
    private String desc;
    private String linkAddress;

    public GroupExternalLinkBean() {
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleName);
        dest.writeString(this.desc);
        dest.writeString(this.linkAddress);
    }

    protected GroupExternalLinkBean(Parcel in) {
        this.moduleName = in.readString();
        this.desc = in.readString();
        this.linkAddress = in.readString();
    }

    public static final Creator<GroupExternalLinkBean> CREATOR = new Creator<GroupExternalLinkBean>() {
        @Override
        public GroupExternalLinkBean createFromParcel(Parcel source) {
            return new GroupExternalLinkBean(source);
        }

        @Override
        public GroupExternalLinkBean[] newArray(int size) {
            return new GroupExternalLinkBean[size];
        }
    };
}
