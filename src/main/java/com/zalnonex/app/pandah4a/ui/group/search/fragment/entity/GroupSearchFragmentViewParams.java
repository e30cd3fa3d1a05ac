/*
 * Carries the search fragment's launch arguments: the text the user typed and a flag saying the
 * search was opened from the local-life map. As a Parcelable, writeToParcel and the Parcel
 * constructor must keep the same field order: searchContent first, then the flag as one byte.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GroupSearchFragmentViewParams extends BaseViewParams {
    /**
     * 用户输入的搜索内容
     */
    private String searchContent;
    /**
     * 是否来自同城地图的搜索
     */
    private boolean isFromLocalLifeMap;
    /**
     * Leaves searchContent null until setSearchContent is called.
     */
    public GroupSearchFragmentViewParams(boolean isFromLocalLifeMap){
        this.isFromLocalLifeMap = isFromLocalLifeMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public boolean isFromLocalLifeMap() {
        return isFromLocalLifeMap;
    }

    public void setFromLocalLifeMap(boolean fromLocalLifeMap) {
        isFromLocalLifeMap = fromLocalLifeMap;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.searchContent);
        // The flag travels as a single byte: true becomes 1, false becomes 0.
        dest.writeByte(this.isFromLocalLifeMap ? (byte) 1 : (byte) 0);
    }

    public GroupSearchFragmentViewParams() {
    }

    protected GroupSearchFragmentViewParams(Parcel in) {
        this.searchContent = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        this.isFromLocalLifeMap = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GroupSearchFragmentViewParams> CREATOR = new Parcelable.Creator<GroupSearchFragmentViewParams>() {
        @Override
        public GroupSearchFragmentViewParams createFromParcel(Parcel source) {
            return new GroupSearchFragmentViewParams(source);
        }

        @Override
        public GroupSearchFragmentViewParams[] newArray(int size) {
            return new GroupSearchFragmentViewParams[size];
        }
    };
}
