package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One file of a selected work (GroupWorksBean.fileList): the file's URL, its type (1 is a video, shown by its cover image) and the cover URL.
 */
public class GroupWorksFileBean extends BaseParcelableBean {

    private int fileType;
    private String fileUrl;
    private String coverUrl;

    public GroupWorksFileBean() {
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fileType);
        dest.writeString(this.fileUrl);
        dest.writeString(this.coverUrl);
    }

    protected GroupWorksFileBean(Parcel in) {
        this.fileType = in.readInt();
        this.fileUrl = in.readString();
        this.coverUrl = in.readString();
    }

    public static final Parcelable.Creator<GroupWorksFileBean> CREATOR = new Parcelable.Creator<GroupWorksFileBean>() {
        @Override
        public GroupWorksFileBean createFromParcel(Parcel source) {
            return new GroupWorksFileBean(source);
        }

        @Override
        public GroupWorksFileBean[] newArray(int size) {
            return new GroupWorksFileBean[size];
        }
    };
}
