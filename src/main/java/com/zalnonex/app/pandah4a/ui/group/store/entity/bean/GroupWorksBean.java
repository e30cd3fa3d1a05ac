package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * One selected work of a group-buy store (GroupWorksListContainerBean.workList): its name, tags, files (the first one is shown) and the link it opens.
 */
public class GroupWorksBean extends BaseParcelableBean {

    private String workName;
    private List<String> workTags;
    private List<GroupWorksFileBean> fileList;
    private String deepLinkUrl;

    public GroupWorksBean() {
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public List<String> getWorkTags() {
        return workTags;
    }

    public void setWorkTags(List<String> workTags) {
        this.workTags = workTags;
    }

    public List<GroupWorksFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<GroupWorksFileBean> fileList) {
        this.fileList = fileList;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.workName);
        dest.writeStringList(this.workTags);
        dest.writeTypedList(this.fileList);
        dest.writeString(this.deepLinkUrl);
    }

    protected GroupWorksBean(Parcel in) {
        this.workName = in.readString();
        this.workTags = in.createStringArrayList();
        this.fileList = in.createTypedArrayList(GroupWorksFileBean.CREATOR);
        this.deepLinkUrl = in.readString();
    }

    public static final Parcelable.Creator<GroupWorksBean> CREATOR = new Parcelable.Creator<GroupWorksBean>() {
        @Override
        public GroupWorksBean createFromParcel(Parcel source) {
            return new GroupWorksBean(source);
        }

        @Override
        public GroupWorksBean[] newArray(int size) {
            return new GroupWorksBean[size];
        }
    };
}
