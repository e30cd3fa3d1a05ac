/*
 * Holds a local message count and a sender flag, and makes them Parcelable so they can travel
 * inside Bundles and Intents.
 */
package com.hyphenate.easeui.hungrypanda.ui.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Session number model
 */
public class MessageChangeModel implements Parcelable {
    /**
     * The number of local messages in the database
     */
    private int localMsgNumDB;
    /**
     * Whether the current user is a sender
     */
    private boolean isSender;

    public MessageChangeModel() {
    }

    public int getLocalMsgNumDB() {
        return localMsgNumDB;
    }

    public void setLocalMsgNumDB(int localMsgNumDB) {
        this.localMsgNumDB = localMsgNumDB;
    }

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int first, then byte; the Parcel constructor must read in that same
        // order. The boolean is stored as 1 or 0, and any nonzero byte reads back as true.
        dest.writeInt(this.localMsgNumDB);
        dest.writeByte(this.isSender ? (byte) 1 : (byte) 0);
    }


    /**
     * Used only by CREATOR to rebuild an instance from the fields that writeToParcel wrote.
     */
    protected MessageChangeModel(Parcel in) {
        this.localMsgNumDB = in.readInt();
        this.isSender = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to recreate instances from a Parcel,
     * including arrays through newArray.
     */
    public static final Parcelable.Creator<MessageChangeModel> CREATOR = new Parcelable.Creator<MessageChangeModel>() {
        @Override
        public MessageChangeModel createFromParcel(Parcel source) {
            return new MessageChangeModel(source);
        }

        @Override
        public MessageChangeModel[] newArray(int size) {
            return new MessageChangeModel[size];
        }
    };
}
