/*
 * One row of message counts: an int message type plus unread and total numbers. They are parcelled
 * as three ints in a fixed order so that MessageEntryBean can carry a typed list of them.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MessageEntryDetailsBean extends BaseParcelableBean {

    private int msgType;

    /**
     * Nothing here ties unReadNum to totalNum or keeps either one non-negative; the values are
     * stored exactly as set.
     */
    private int unReadNum;

    private int totalNum;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is msgType, unReadNum, totalNum. Since all three are ints, a swapped read in
        // the Parcel constructor would not fail but would silently mix up the counts.
        dest.writeInt(this.msgType);
        dest.writeInt(this.unReadNum);
        dest.writeInt(this.totalNum);
    }

    public MessageEntryDetailsBean() {
    }

    protected MessageEntryDetailsBean(Parcel in) {
        this.msgType = in.readInt();
        this.unReadNum = in.readInt();
        this.totalNum = in.readInt();
    }

    public static final Parcelable.Creator<MessageEntryDetailsBean> CREATOR = new Parcelable.Creator<MessageEntryDetailsBean>() {
        @Override
        public MessageEntryDetailsBean createFromParcel(Parcel source) {
            return new MessageEntryDetailsBean(source);
        }

        @Override
        public MessageEntryDetailsBean[] newArray(int size) {
            return new MessageEntryDetailsBean[size];
        }
    };
}
