package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * The note module of a group-buy store (GroupStoreDataBean.voucherShopNoteRes): title, total count, the notes shown and the page that lists them all.
 */
public class GroupNoteModuleBean extends BaseParcelableBean {

    private String moduleTitle;
    private int total;
    private String pageUrl;
    private List<GroupNoteItemBean> shopNoteVOList;

    public GroupNoteModuleBean() {
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public List<GroupNoteItemBean> getShopNoteVOList() {
        return shopNoteVOList;
    }

    public void setShopNoteVOList(List<GroupNoteItemBean> shopNoteVOList) {
        this.shopNoteVOList = shopNoteVOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleTitle);
        dest.writeInt(this.total);
        dest.writeString(this.pageUrl);
        dest.writeTypedList(this.shopNoteVOList);
    }

    protected GroupNoteModuleBean(Parcel in) {
        this.moduleTitle = in.readString();
        this.total = in.readInt();
        this.pageUrl = in.readString();
        this.shopNoteVOList = in.createTypedArrayList(GroupNoteItemBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupNoteModuleBean> CREATOR = new Parcelable.Creator<GroupNoteModuleBean>() {
        @Override
        public GroupNoteModuleBean createFromParcel(Parcel source) {
            return new GroupNoteModuleBean(source);
        }

        @Override
        public GroupNoteModuleBean[] newArray(int size) {
            return new GroupNoteModuleBean[size];
        }
    };
}
