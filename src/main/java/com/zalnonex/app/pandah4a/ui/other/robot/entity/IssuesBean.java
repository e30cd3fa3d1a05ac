/*
 * A selectable robot question with a string id, a title and a string level. It also has an
 * isSelect flag, which OrderIssueAdapter sets on tap to highlight one row. It is Parcelable with
 * four values in a fixed order (id, title, level, then the flag as a byte), and both the
 * constructor and readFromParcel read them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 话题问题
 */
public class IssuesBean extends BaseParcelableBean {

    private String  id; // 问题id
    private String title; // 问题的title
    private String level; // 问题级别
    /**
     * UI state rather than question data: OrderIssueAdapter clears it on every row and sets it on
     * the tapped one, and it is parcelled so a restored list keeps its highlight.
     */
    private boolean isSelect;


    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.level = source.readString();
        // Any non-zero byte reads as selected; writeToParcel stores only 1 or 0.
        this.isSelect = source.readByte() != 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.level);
        // The flag is written last as a byte, so new fields must go before it in both the writer
        // and the readers, or after it in all three.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public IssuesBean() {

    }

    protected IssuesBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.level = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android builds instances through this factory, for example when AnswerBean and AnswerModel
     * read their subIssues lists with this class's loader.
     */
    public static final Parcelable.Creator<IssuesBean> CREATOR = new Parcelable.Creator<IssuesBean>() {
        @Override
        public IssuesBean createFromParcel(Parcel source) {
            return new IssuesBean(source);
        }

        @Override
        public IssuesBean[] newArray(int size) {
            return new IssuesBean[size];
        }
    };
}
