/*
 * Holds one message's content, image, link, id, type, send time and title, and carries it between
 * Android components as a Parcel by writing and reading those seven fields in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
* 消息入口 子模块
*
*/
public class MessageLatestMsgBean extends BaseParcelableBean {
    //内容
    private String content;
    //内容图片
    private String imgUrl;
    //跳转链接
    private String linkUrl;
    //消息id
    private String msgId;
    //消息类型
    private int msgType;
    //发送时间
    private long sendTime;
    //标题
    private String title;

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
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
        // Parcel stores values by position, not by name, so these writes must stay in the same
        // order as the reads in the Parcel constructor; a new field must be added at the same
        // place in both.
        dest.writeString(this.content);
        dest.writeString(this.imgUrl);
        dest.writeString(this.linkUrl);
        dest.writeString(this.msgId);
        // msgType and sendTime are primitives and default to 0; the string fields may be null,
        // which writeString accepts and readString gives back as null.
        dest.writeInt(this.msgType);
        dest.writeLong(this.sendTime);
        dest.writeString(this.title);
    }

    /**
     * Leaves every string null and both numbers 0 until the setters fill them.
     */
    public MessageLatestMsgBean() {
    }

    protected MessageLatestMsgBean(Parcel in) {
        this.content = in.readString();
        this.imgUrl = in.readString();
        this.linkUrl = in.readString();
        this.msgId = in.readString();
        this.msgType = in.readInt();
        this.sendTime = in.readLong();
        this.title = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild beans from a Parcel.
     */
    public static final Parcelable.Creator<MessageLatestMsgBean> CREATOR = new Parcelable.Creator<MessageLatestMsgBean>() {
        @Override
        public MessageLatestMsgBean createFromParcel(Parcel source) {
            return new MessageLatestMsgBean(source);
        }

        @Override
        public MessageLatestMsgBean[] newArray(int size) {
            // Returns an array of nulls that the Parcel then fills element by element.
            return new MessageLatestMsgBean[size];
        }
    };
}
