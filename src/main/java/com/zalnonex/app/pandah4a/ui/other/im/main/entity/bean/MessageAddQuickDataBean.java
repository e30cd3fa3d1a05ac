/*
 * Response data for adding a quick reply, holding the id assigned to it. Base state is parcelled
 * first and msgQuickId after it, and the Parcel constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class MessageAddQuickDataBean extends BaseDataBean {

    /**
     * id
     */
    private long msgQuickId;

    public long getMsgQuickId() {
        return msgQuickId;
    }

    public void setMsgQuickId(long msgQuickId) {
        this.msgQuickId = msgQuickId;
    }

    public static final Creator<MessageAddQuickDataBean> CREATOR = new Creator<MessageAddQuickDataBean>() {
        @Override
        public MessageAddQuickDataBean createFromParcel(Parcel source) {
            return new MessageAddQuickDataBean(source);
        }

        @Override
        public MessageAddQuickDataBean[] newArray(int size) {
            return new MessageAddQuickDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a full 64-bit long, so ids beyond the int range round-trip unchanged.
        dest.writeLong(this.msgQuickId);
    }

    public MessageAddQuickDataBean() {
    }

    protected MessageAddQuickDataBean(Parcel in) {
        super(in);
        // Must follow super(in), because the base state sits ahead of the id in the Parcel.
        this.msgQuickId = in.readLong();
    }
}
