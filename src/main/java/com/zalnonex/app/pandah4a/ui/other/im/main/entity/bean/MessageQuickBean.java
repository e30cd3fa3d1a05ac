/*
 * One quick-reply entry in chat, holding its text, its id and a quickType flag. A quickType equal
 * to TYPE_ADD_QUICK (1) marks the entry as the add type. Parcel fields go content, id, type in
 * both directions, with no base-class state in between.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MessageQuickBean extends BaseParcelableBean {

    /**
     * 新增
     */
    public final static int TYPE_ADD_QUICK = 1;

    /**
     * 消息内容
     */
    private String content;

    /**
     * id
     */
    private long msgQuickId;

    /**
     * 1-新增
     */
    private int quickType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getMsgQuickId() {
        return msgQuickId;
    }

    public void setMsgQuickId(long msgQuickId) {
        this.msgQuickId = msgQuickId;
    }

    /**
     * Compare this with TYPE_ADD_QUICK; an unset bean returns 0, which is not the add type.
     */
    public int getQuickType() {
        return quickType;
    }

    public void setQuickType(int quickType) {
        this.quickType = quickType;
    }

    public static final Creator<MessageQuickBean> CREATOR = new Creator<MessageQuickBean>() {
        @Override
        public MessageQuickBean createFromParcel(Parcel source) {
            return new MessageQuickBean(source);
        }

        @Override
        public MessageQuickBean[] newArray(int size) {
            return new MessageQuickBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // content may be null and is read back as null. The long and int that follow have fixed
        // widths, so they stay aligned.
        dest.writeString(this.content);
        dest.writeLong(this.msgQuickId);
        dest.writeInt(this.quickType);
    }

    public MessageQuickBean() {
    }

    protected MessageQuickBean(Parcel in) {
        this.content = in.readString();
        this.msgQuickId = in.readLong();
        this.quickType = in.readInt();
    }
}
