package com.hyphenate.easeui.hungrypanda.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A safety or system tip shown in the chat: its title and content. Travels inside a custom
 * message model, so it is Parcelable.
 */
public class SafeTipMode implements Parcelable {

    private String title;
    private String content;

    public SafeTipMode() {
    }

    protected SafeTipMode(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SafeTipMode> CREATOR = new Creator<SafeTipMode>() {
        @Override
        public SafeTipMode createFromParcel(Parcel in) {
            return new SafeTipMode(in);
        }

        @Override
        public SafeTipMode[] newArray(int size) {
            return new SafeTipMode[size];
        }
    };
}
