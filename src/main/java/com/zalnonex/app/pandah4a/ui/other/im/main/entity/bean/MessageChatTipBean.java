/*
 * Carries a chat tip made of a title, text content and an int id, and moves it between Android
 * components as a Parcelable. The BaseDataBean fields travel first, then content, msgTipId and
 * title. The Parcel constructor reads them in that order, so any field that is added must be
 * written and read at the same position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class MessageChatTipBean extends BaseDataBean {
    private String content;
    private int msgTipId;
    private String title;

    public String getContent() {
        return content;
    }

    public int getMsgTipId() {
        return msgTipId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgTipId(int msgTipId) {
        this.msgTipId = msgTipId;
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        // The id sits between the two strings as an int; reading it with readString instead of
        // readInt would shift every value read after it.
        dest.writeInt(this.msgTipId);
        dest.writeString(this.title);
    }

    public MessageChatTipBean() {
    }

    protected MessageChatTipBean(Parcel in) {
        super(in);
        this.content = in.readString();
        this.msgTipId = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<MessageChatTipBean> CREATOR = new Parcelable.Creator<MessageChatTipBean>() {
        @Override
        public MessageChatTipBean createFromParcel(Parcel source) {
            return new MessageChatTipBean(source);
        }

        @Override
        public MessageChatTipBean[] newArray(int size) {
            return new MessageChatTipBean[size];
        }
    };
}
