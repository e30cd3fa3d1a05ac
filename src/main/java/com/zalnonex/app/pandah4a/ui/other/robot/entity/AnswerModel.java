/*
 * Answer data as held in the model layer. It has the same fields as the answer bean minus ops,
 * plus an integer option list and an isExpanded flag, and it is Parcelable. writeToParcel writes
 * eleven values in a fixed order: optionList, id, topicId, title, content, imgUrl, level, useful,
 * useless, subIssues, isExpanded. The protected constructor and readFromParcel each read that same
 * sequence directly into the object. All three must change together.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.ArrayList;
import java.util.List;

public class AnswerModel extends BaseParcelableModel {
    /**
     * Integer list written first in the parcel; it is read back with the Integer class loader.
     */
    private List<Integer> optionList;
    private int id;
    private int topicId;
    private String title;
    private String content;
    private String imgUrl;
    private int level;
    private int useful;
    private int useless;
    private List<IssuesBean> subIssues;
    /**
     * Parcelled as the last value, so the expanded state survives a round trip through a Parcel.
     */
    private boolean isExpanded;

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

    public List<Integer> getOptionList() {
        return optionList;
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

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Mirrors the Parcel constructor step for step and overwrites every field of this instance;
     * the two readers have to stay identical or one of them gets shifted values.
     */
    public void readFromParcel(Parcel source) {
        // A fresh list is created before filling, because readList adds to an existing list;
        // optionList is therefore never null after reading.
        this.optionList = new ArrayList<>();
        source.readList(this.optionList, Integer.class.getClassLoader());
        this.id = source.readInt();
        this.topicId = source.readInt();
        this.title = source.readString();
        this.content = source.readString();
        this.imgUrl = source.readString();
        this.level = source.readInt();
        this.useful = source.readInt();
        this.useless = source.readInt();
        subIssues = new ArrayList<>();
        source.readList(this.subIssues, IssuesBean.class.getClassLoader());
        // Any non-zero byte counts as true; the writer only emits 1 or 0.
        this.isExpanded = source.readByte() != 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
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

    public void setOptionList(List<Integer> optionList) {
        this.optionList = optionList;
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
        // Written first, so both readers must begin with optionList; putting any value before it
        // would shift everything that follows.
        dest.writeList(this.optionList);
        dest.writeInt(this.id);
        dest.writeInt(this.topicId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.level);
        dest.writeInt(this.useful);
        dest.writeInt(this.useless);
        dest.writeList(this.subIssues);
        // The boolean goes in as a single byte, since this writer stores it as 1 for true and 0
        // for false rather than as a boolean slot.
        dest.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
    }

    public AnswerModel() {

    }

    protected AnswerModel(Parcel in) {
        this.optionList = new ArrayList<>();
        in.readList(this.optionList, Integer.class.getClassLoader());
        this.id = in.readInt();
        this.topicId = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.imgUrl = in.readString();
        this.level = in.readInt();
        this.useful = in.readInt();
        this.useless = in.readInt();
        // As with optionList, an empty list is prepared first so subIssues always exists after
        // unparceling.
        subIssues = new ArrayList<>();
        in.readList(this.subIssues, IssuesBean.class.getClassLoader());
        this.isExpanded = in.readByte() != 0;
    }

    /**
     * Required Parcelable factory; createFromParcel delegates to the protected constructor, so it
     * reads the same eleven values in the same order.
     */
    public static final Parcelable.Creator<AnswerModel> CREATOR = new Parcelable.Creator<AnswerModel>() {
        @Override
        public AnswerModel createFromParcel(Parcel source) {
            return new AnswerModel(source);
        }

        @Override
        public AnswerModel[] newArray(int size) {
            return new AnswerModel[size];
        }
    };
}
