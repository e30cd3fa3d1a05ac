/*
 * Carries an unread chat message count and the notice text for those messages, and extends
 * BaseDataBean so it can travel through a Parcel. writeToParcel writes the superclass data first,
 * then the count, then the tip; the Parcel constructor reads them back in that same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.common.poll.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ChatMessagePollDataBean extends BaseDataBean {
    /**
     * Number of unread messages; it stays at the int default of 0 when never set.
     */
    private int unreadMsgCount;

    /**
     * 通知内容
     */
    private String unreadMsgTip;

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public String getUnreadMsgTip() {
        return unreadMsgTip;
    }

    public void setUnreadMsgTip(String unreadMsgTip) {
        this.unreadMsgTip = unreadMsgTip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.unreadMsgCount);
        dest.writeString(this.unreadMsgTip);
    }

    public ChatMessagePollDataBean() {
    }

    /**
     * The reads must mirror writeToParcel exactly; swapping the readInt and readString would
     * misread the stream.
     */
    protected ChatMessagePollDataBean(Parcel in) {
        super(in);
        this.unreadMsgCount = in.readInt();
        this.unreadMsgTip = in.readString();
    }

    public static final Parcelable.Creator<ChatMessagePollDataBean> CREATOR = new Parcelable.Creator<ChatMessagePollDataBean>() {
        @Override
        public ChatMessagePollDataBean createFromParcel(Parcel source) {
            return new ChatMessagePollDataBean(source);
        }

        @Override
        public ChatMessagePollDataBean[] newArray(int size) {
            return new ChatMessagePollDataBean[size];
        }
    };
}
