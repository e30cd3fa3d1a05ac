/*
 * Holds a data bean with a show flag, an image URL, a link URL, a title and content text, and
 * makes it a Parcelable so it can be passed between Android components. writeToParcel writes the
 * superclass data first and then the five fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order. A field added later must therefore sit at
 * the same position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.balance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class BalanceSuccessBean extends BaseDataBean {


    private boolean showStatus;
    private String imgUrl;
    private String url;
    private String title;
    private String content;

    public boolean isShowStatus() {
        return showStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BalanceSuccessBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as one byte, 1 for true and 0 for false. Any nonzero byte reads back as true.
        dest.writeByte(this.showStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.imgUrl);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public void readFromParcel(Parcel source) {
        this.showStatus = source.readByte() != 0;
        this.imgUrl = source.readString();
        this.url = source.readString();
        this.title = source.readString();
        this.content = source.readString();
    }

    /**
     * CREATOR calls this constructor. super(in) consumes the base class data first, so the reads
     * below start where writeToParcel began writing these fields.
     */
    protected BalanceSuccessBean(Parcel in) {
        super(in);
        this.showStatus = in.readByte() != 0;
        this.imgUrl = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray only
     * allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<BalanceSuccessBean> CREATOR = new Parcelable.Creator<BalanceSuccessBean>() {
        @Override
        public BalanceSuccessBean createFromParcel(Parcel source) {
            return new BalanceSuccessBean(source);
        }

        @Override
        public BalanceSuccessBean[] newArray(int size) {
            return new BalanceSuccessBean[size];
        }
    };
}
