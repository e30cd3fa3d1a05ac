/*
 * Holds a tag id, a type and a name and moves them through an Android Parcel; writeToParcel writes
 * the two ints and then the string, and the protected constructor used by CREATOR reads them back
 * in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SearchTagIdBean extends BaseParcelableBean {

    /**
     * Starts at 0 until set, as does type, while name starts as null.
     */
    private int tagId;
    private int type;
    private String name;

    public String getName() {
        return name;
    }

    public int getTagId() {
        return tagId;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SearchTagIdBean() {
    }

    /**
     * The order here must match the reads in the Parcel constructor, because a Parcel stores
     * values by position with no keys; swapping tagId and type here would silently exchange them
     * on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tagId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
    }

    protected SearchTagIdBean(Parcel in) {
        this.tagId = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<SearchTagIdBean> CREATOR = new Creator<SearchTagIdBean>() {
        @Override
        public SearchTagIdBean createFromParcel(Parcel source) {
            return new SearchTagIdBean(source);
        }

        @Override
        public SearchTagIdBean[] newArray(int size) {
            return new SearchTagIdBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
