/*
 * Holds one message item (logo and deeplink URLs, title, content, a numeric type, a timestamp, a
 * member-type text and an id) and moves it into and out of a Parcel. writeToParcel and the Parcel
 * constructor handle the same eight fields in the same order, and CREATOR hands that constructor
 * to the framework. Unlike the data beans beside it, it writes only its own fields and makes no
 * call to a superclass writeToParcel.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description: 公用消息
 */
public class CommonMessageItemBean extends BaseParcelableBean  {

    private String logoUrl;
    private String msgTitle;
    private String msgContent;
    private String deeplinkUrl;
    private int  msgType;
    private long msgTime;

    /**
     * 会员消息类型的文案
     */
    private String memberMessageTypeText;

    /**
     * 消息id
     */
    private String msgId;

    /**
     * The no-argument constructor leaves every string null and msgType and msgTime at 0 until the
     * setters fill them.
     */
    public CommonMessageItemBean() {
    }


    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMemberMessageTypeText() {
        return memberMessageTypeText;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMemberMessageTypeText(String memberMessageTypeText) {
        this.memberMessageTypeText = memberMessageTypeText;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is a contract with the Parcel constructor. Adding or moving a field
        // means changing both in step; otherwise later reads pick up the wrong values, for example
        // reading the msgType int where a string was written.
        dest.writeString(this.logoUrl);
        dest.writeString(this.msgTitle);
        dest.writeString(this.msgContent);
        dest.writeString(this.deeplinkUrl);
        dest.writeInt(this.msgType);
        dest.writeLong(this.msgTime);
        dest.writeString(this.memberMessageTypeText);
        dest.writeString(this.msgId);
    }

    protected CommonMessageItemBean(Parcel in) {
        this.logoUrl = in.readString();
        this.msgTitle = in.readString();
        this.msgContent = in.readString();
        this.deeplinkUrl = in.readString();
        this.msgType = in.readInt();
        this.msgTime = in.readLong();
        this.memberMessageTypeText = in.readString();
        this.msgId = in.readString();
    }

    /**
     * The framework finds this by the name CREATOR to rebuild items, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<CommonMessageItemBean> CREATOR = new Parcelable.Creator<CommonMessageItemBean>() {
        @Override
        public CommonMessageItemBean createFromParcel(Parcel source) {
            return new CommonMessageItemBean(source);
        }

        @Override
        public CommonMessageItemBean[] newArray(int size) {
            return new CommonMessageItemBean[size];
        }
    };
}
