package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The RED note summary of a group-buy store (GroupStoreDataBean.redNoteEvaluate): how many notes, likes and dislikes it has.
 */
public class GroupRedBookNoteEvalBean extends BaseParcelableBean {

    private int noteNum;
    private int likeNum;
    private int dislikeNum;

    public GroupRedBookNoteEvalBean() {
    }

    public int getNoteNum() {
        return noteNum;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getDislikeNum() {
        return dislikeNum;
    }

    public void setDislikeNum(int dislikeNum) {
        this.dislikeNum = dislikeNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.noteNum);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.dislikeNum);
    }

    protected GroupRedBookNoteEvalBean(Parcel in) {
        this.noteNum = in.readInt();
        this.likeNum = in.readInt();
        this.dislikeNum = in.readInt();
    }

    public static final Parcelable.Creator<GroupRedBookNoteEvalBean> CREATOR = new Parcelable.Creator<GroupRedBookNoteEvalBean>() {
        @Override
        public GroupRedBookNoteEvalBean createFromParcel(Parcel source) {
            return new GroupRedBookNoteEvalBean(source);
        }

        @Override
        public GroupRedBookNoteEvalBean[] newArray(int size) {
            return new GroupRedBookNoteEvalBean[size];
        }
    };
}
