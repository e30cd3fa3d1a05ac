/*
 * Groups a named list of works under one module id, together with a link string and a separate
 * count, and serializes them through an Android Parcel. The constructor, readFromParcel and
 * writeToParcel share one order: id, name, typed work list, link, count. GroupStoreDataBean keeps
 * two instances of this type in separate slots, and each is rebuilt through this CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class GroupWorksListContainerBean extends BaseParcelableBean {
    private long moduleId;
    private String moduleName;
    /**
     * Rebuilt item by item with GroupWorksBean.CREATOR; a null list survives the parcel as null.
     */
    private List<GroupWorksBean> workList;
    private String deepLinkUrl;
    /**
     * Stored independently of workList; nothing here keeps it equal to workList.size().
     */
    private int workNumber;

    public GroupWorksListContainerBean() {
    }

    /**
     * Reads must follow writeToParcel's order. Reading workNumber before deepLinkUrl, for
     * instance, would interpret the string's bytes as the int.
     */
    protected GroupWorksListContainerBean(Parcel source) {
        this.moduleId = source.readLong();
        this.moduleName = source.readString();
        this.workList = source.createTypedArrayList(GroupWorksBean.CREATOR);
        this.deepLinkUrl = source.readString();
        this.workNumber = source.readInt();
    }

    public long getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public List<GroupWorksBean> getWorkList() {
        return workList;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public int getWorkNumber() {
        return workNumber;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setWorkList(List<GroupWorksBean> workList) {
        this.workList = workList;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setWorkNumber(int workNumber) {
        this.workNumber = workNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Performs the same reads as the constructor, to refill an existing instance; change the two
     * together.
     */
    public void readFromParcel(Parcel source) {
        this.moduleId = source.readLong();
        this.moduleName = source.readString();
        this.workList = source.createTypedArrayList(GroupWorksBean.CREATOR);
        this.deepLinkUrl = source.readString();
        this.workNumber = source.readInt();
    }

    /**
     * Writes in the order both read paths expect; writeTypedList marks a null workList so it is
     * restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.moduleId);
        dest.writeString(this.moduleName);
        dest.writeTypedList(this.workList);
        dest.writeString(this.deepLinkUrl);
        dest.writeInt(this.workNumber);
    }

    public static final Parcelable.Creator<GroupWorksListContainerBean> CREATOR = new Parcelable.Creator<GroupWorksListContainerBean>() {
        @Override
        public GroupWorksListContainerBean createFromParcel(Parcel source) {
            return new GroupWorksListContainerBean(source);
        }

        @Override
        public GroupWorksListContainerBean[] newArray(int size) {
            return new GroupWorksListContainerBean[size];
        }
    };
}
