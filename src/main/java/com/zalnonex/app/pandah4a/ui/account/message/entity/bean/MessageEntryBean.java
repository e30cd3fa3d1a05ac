/*
 * Describes one message entry: an int entry type, a long last id, a url, the latest message and a
 * list of per-type detail rows. Its parcel form writes these five values in a fixed order, and the
 * Parcel constructor reads them back in that order. MessageLatestMsgBean and each
 * MessageEntryDetailsBean are nested inside that stream.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class MessageEntryBean extends BaseParcelableBean {

    /**
     * Any int round-trips; nothing here checks it against the ENTRY_TYPE codes in MessageConst.
     */
    private int entryType;

    /**
     * Because this is a long, it is written with writeLong and must be read with readLong; reading
     * it as an int would shift every later field.
     */
    private long lastId;

    private String url;

    private MessageLatestMsgBean latestMessage;

    private List<MessageEntryDetailsBean> messageEntryDetails;

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public long getLastId() {
        return lastId;
    }

    public void setLastId(long lastId) {
        this.lastId = lastId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public MessageLatestMsgBean getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageLatestMsgBean latestMessage) {
        this.latestMessage = latestMessage;
    }

    public List<MessageEntryDetailsBean> getMessageEntryDetails() {
        return messageEntryDetails;
    }

    public void setMessageEntryDetails(List<MessageEntryDetailsBean> messageEntryDetails) {
        this.messageEntryDetails = messageEntryDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.entryType);
        dest.writeLong(this.lastId);
        dest.writeString(this.url);
        // writeParcelable stores the class name before the object, so readParcelable can rebuild
        // it with MessageLatestMsgBean's class loader; a null latestMessage comes back as null.
        dest.writeParcelable(this.latestMessage, flags);
        dest.writeTypedList(this.messageEntryDetails);
    }

    public MessageEntryBean() {
    }

    protected MessageEntryBean(Parcel in) {
        this.entryType = in.readInt();
        this.lastId = in.readLong();
        this.url = in.readString();
        this.latestMessage = in.readParcelable(MessageLatestMsgBean.class.getClassLoader());
        this.messageEntryDetails = in.createTypedArrayList(MessageEntryDetailsBean.CREATOR);
    }

    public static final Parcelable.Creator<MessageEntryBean> CREATOR = new Parcelable.Creator<MessageEntryBean>() {
        @Override
        public MessageEntryBean createFromParcel(Parcel source) {
            return new MessageEntryBean(source);
        }

        @Override
        public MessageEntryBean[] newArray(int size) {
            return new MessageEntryBean[size];
        }
    };
}
