/*
 * Describes one quick-reply menu item with an id, its text and a color int, and makes it
 * Parcelable.
 */
package com.hyphenate.easeui.hungrypanda.ui.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PandaEaseMenuQuickReplyModel implements Parcelable {
    private String id;
    private String text;
    private int textColor;

    /**
     * The empty constructor leaves id and text null and textColor at 0.
     */
    public PandaEaseMenuQuickReplyModel() {
    }

    public String getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Text is written before id, which is not declaration order. The constructor reads in the same
     * text-then-id order, so changing only one side would silently swap id and text.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeString(this.id);
        parcel.writeInt(this.textColor);
    }

    protected PandaEaseMenuQuickReplyModel(Parcel parcel) {
        this.text = parcel.readString();
        this.id = parcel.readString();
        this.textColor = parcel.readInt();
    }

    public static final Creator<PandaEaseMenuQuickReplyModel> CREATOR = new Creator<PandaEaseMenuQuickReplyModel>() {
        public PandaEaseMenuQuickReplyModel createFromParcel(Parcel parcel) {
            return new PandaEaseMenuQuickReplyModel(parcel);
        }

        public PandaEaseMenuQuickReplyModel[] newArray(int size) {
            return new PandaEaseMenuQuickReplyModel[size];
        }
    };
}
