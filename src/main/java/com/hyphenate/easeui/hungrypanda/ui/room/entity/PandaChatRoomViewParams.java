/*
 * Carries a conversation id, a chat type, a history message id and a roaming flag into
 * PandaChatRoomFragment. newInstance spreads these into separate argument entries and also stores
 * the whole object, which is read back under the "viewParams" key. Parcelable support lets the
 * object live in the fragment's Bundle.
 */
package com.hyphenate.easeui.hungrypanda.ui.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * chat room Model constructed from outside the page
 */
public class PandaChatRoomViewParams implements Parcelable {
    /**
     * Conversation ID
     */
    private String conversationId;
    /**
     * chatType
     */
    private int chatType;

    /**
     * history msg id
     */
    private String historyMsgId;

    /**
     * isRoam
     */
    private boolean isRoam;


    public PandaChatRoomViewParams() {
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getHistoryMsgId() {
        return historyMsgId;
    }

    public void setHistoryMsgId(String historyMsgId) {
        this.historyMsgId = historyMsgId;
    }

    public boolean isRoam() {
        return isRoam;
    }

    public void setRoam(boolean roam) {
        isRoam = roam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here (string, int, string, byte) must match both readFromParcel and the
        // Parcel constructor exactly, or fields will be read from the wrong offsets.
        dest.writeString(this.conversationId);
        dest.writeInt(this.chatType);
        dest.writeString(this.historyMsgId);
        // The flag is written as 1 or 0; readers treat any nonzero byte as true.
        dest.writeByte(this.isRoam ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites all four fields of an existing instance, in the same order that writeToParcel
     * used. The constructor below performs the same reads for a new object.
     */
    public void readFromParcel(Parcel source) {
        this.conversationId = source.readString();
        this.chatType = source.readInt();
        this.historyMsgId = source.readString();
        this.isRoam = source.readByte() != 0;
    }

    protected PandaChatRoomViewParams(Parcel in) {
        this.conversationId = in.readString();
        this.chatType = in.readInt();
        this.historyMsgId = in.readString();
        this.isRoam = in.readByte() != 0;
    }

    /**
     * The framework uses CREATOR to rebuild this object when the fragment's arguments are read
     * with getParcelable.
     */
    public static final Parcelable.Creator<PandaChatRoomViewParams> CREATOR = new Parcelable.Creator<PandaChatRoomViewParams>() {
        @Override
        public PandaChatRoomViewParams createFromParcel(Parcel source) {
            return new PandaChatRoomViewParams(source);
        }

        @Override
        public PandaChatRoomViewParams[] newArray(int size) {
            return new PandaChatRoomViewParams[size];
        }
    };
}
