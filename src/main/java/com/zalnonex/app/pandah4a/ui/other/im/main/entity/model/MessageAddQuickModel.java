/*
 * Model for adding a quick reply, carrying the reply text and an id. The two fields go into a
 * Parcel as a string and then a long, and the Parcel constructor reads them in the same order.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 添加快捷答复model
 */
public class MessageAddQuickModel extends BaseParcelableModel {

    /**
     * 消息内容
     */
    private String content;

    /**
     * id
     */
    private long msgQuickId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stays 0 unless set, because the no-arg constructor assigns nothing.
     */
    public long getMsgQuickId() {
        return msgQuickId;
    }

    public void setMsgQuickId(long msgQuickId) {
        this.msgQuickId = msgQuickId;
    }

    public static final Creator<MessageAddQuickModel> CREATOR = new Creator<MessageAddQuickModel>() {
        @Override
        public MessageAddQuickModel createFromParcel(Parcel source) {
            return new MessageAddQuickModel(source);
        }

        @Override
        public MessageAddQuickModel[] newArray(int size) {
            return new MessageAddQuickModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No base-class state is written here, so the reader starts directly with content. Adding
        // a field means appending it in the same position in both this method and the constructor.
        dest.writeString(this.content);
        dest.writeLong(this.msgQuickId);
    }

    public MessageAddQuickModel() {
    }

    protected MessageAddQuickModel(Parcel in) {
        this.content = in.readString();
        this.msgQuickId = in.readLong();
    }
}
