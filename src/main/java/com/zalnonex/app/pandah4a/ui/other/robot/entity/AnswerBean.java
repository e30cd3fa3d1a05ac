/*
 * Carries one answer from the robot: the question and topic ids, the title, the answer text, an
 * optional image URL, an ops string, a level, useful and useless counters, and a list of follow-up
 * IssuesBean questions. It is Parcelable. writeToParcel first writes the base-class data, then
 * this class's fields in a fixed order. The protected Parcel constructor reads them back in that
 * same order, and both CREATOR and readFromParcel go through that constructor. Any new field must
 * be added at the same position in the writer and in the constructor, or every later value is read
 * from the wrong slot.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ai问题之答案
 */
public class AnswerBean extends BaseDataBean {

    private int id; // 话题问题id
    private int topicId; // 话题id
    private String title; // 话题问题
    private String content; // 问题的答案
    private String imgUrl; // 问题的答案关联的图片
    private String ops; // 问题关联的支持的操作
    private int level; // 问题级别
    private int useful;
    private int useless;
    private List<IssuesBean> subIssues; // 下级子问题列表


    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLevel() {
        return level;
    }

    public String getOps() {
        return ops;
    }

    public List<IssuesBean> getSubIssues() {
        return subIssues;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getUseful() {
        return useful;
    }

    public int getUseless() {
        return useless;
    }

    public void readFromParcel(Parcel source) {
        // The Parcel constructor reads the base-class data first, so the fields below start at the
        // right offset.
        AnswerBean read = new AnswerBean(source);
        // Each field is copied from the temporary instance, so this object ends up holding exactly
        // what was in the parcel, replacing its earlier values.
        id = read.id;
        topicId = read.topicId;
        title = read.title;
        content = read.content;
        imgUrl = read.imgUrl;
        ops = read.ops;
        level = read.level;
        useful = read.useful;
        useless = read.useless;
        subIssues = read.subIssues;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOps(String ops) {
        this.ops = ops;
    }

    public void setSubIssues(List<IssuesBean> subIssues) {
        this.subIssues = subIssues;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUseful(int useful) {
        this.useful = useful;
    }

    public void setUseless(int useless) {
        this.useless = useless;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call must stay first, because the constructor's super(in) consumes the
        // base-class data before reading id.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.topicId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.imgUrl);
        dest.writeString(this.ops);
        dest.writeInt(this.level);
        dest.writeInt(this.useful);
        dest.writeInt(this.useless);
        // writeList parcels each IssuesBean through its own writeToParcel, so the sub-issues keep
        // their select flags.
        dest.writeList(this.subIssues);
    }

    public AnswerBean() {

    }

    protected AnswerBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.topicId = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.imgUrl = in.readString();
        this.ops = in.readString();
        this.level = in.readInt();
        this.useful = in.readInt();
        this.useless = in.readInt();
        // readList fills an existing list, so one is created first; after unparceling subIssues is
        // never null, even if nothing was written into it.
        subIssues = new ArrayList<>();
        in.readList(this.subIssues, IssuesBean.class.getClassLoader());
    }

    /**
     * Android finds the unparceling factory through this public static field named CREATOR;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<AnswerBean> CREATOR = new Parcelable.Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            return new AnswerBean(source);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };
}
