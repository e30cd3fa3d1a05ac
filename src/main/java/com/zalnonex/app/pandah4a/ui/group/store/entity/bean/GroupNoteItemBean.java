package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One note of a group-buy store's note module (GroupNoteModuleBean.shopNoteVOList): its name, image, author and avatar, like count and the note page it opens.
 */
public class GroupNoteItemBean extends BaseParcelableBean {

    private String noteName;
    private String noteImg;
    private String noteAuthor;
    private String avatar;
    private int likeNumber;
    private String noteUrl;

    public GroupNoteItemBean() {
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteImg() {
        return noteImg;
    }

    public void setNoteImg(String noteImg) {
        this.noteImg = noteImg;
    }

    public String getNoteAuthor() {
        return noteAuthor;
    }

    public void setNoteAuthor(String noteAuthor) {
        this.noteAuthor = noteAuthor;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getNoteUrl() {
        return noteUrl;
    }

    public void setNoteUrl(String noteUrl) {
        this.noteUrl = noteUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.noteName);
        dest.writeString(this.noteImg);
        dest.writeString(this.noteAuthor);
        dest.writeString(this.avatar);
        dest.writeInt(this.likeNumber);
        dest.writeString(this.noteUrl);
    }

    protected GroupNoteItemBean(Parcel in) {
        this.noteName = in.readString();
        this.noteImg = in.readString();
        this.noteAuthor = in.readString();
        this.avatar = in.readString();
        this.likeNumber = in.readInt();
        this.noteUrl = in.readString();
    }

    public static final Parcelable.Creator<GroupNoteItemBean> CREATOR = new Parcelable.Creator<GroupNoteItemBean>() {
        @Override
        public GroupNoteItemBean createFromParcel(Parcel source) {
            return new GroupNoteItemBean(source);
        }

        @Override
        public GroupNoteItemBean[] newArray(int size) {
            return new GroupNoteItemBean[size];
        }
    };
}
