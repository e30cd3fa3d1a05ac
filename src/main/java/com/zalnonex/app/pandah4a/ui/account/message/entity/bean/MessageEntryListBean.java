/*
 * Wraps two lists of MessageEntryBean on top of a BaseDataBean and parcels them after the base
 * fields.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class MessageEntryListBean extends BaseDataBean {

    private List<MessageEntryBean> messageEntryList;

    /**
     * This list has the same element type as messageEntryList, so only the write and read order
     * tells the two apart in a parcel.
     */
    private List<MessageEntryBean> imList;

    public List<MessageEntryBean> getMessageEntryList() {
        return messageEntryList;
    }

    public void setMessageEntryList(List<MessageEntryBean> messageEntryList) {
        this.messageEntryList = messageEntryList;
    }

    public List<MessageEntryBean> getImList() {
        return imList;
    }

    public void setImList(List<MessageEntryBean> imList) {
        this.imList = imList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then messageEntryList, then imList; the Parcel constructor calls
        // super(in) and reads in that order. Swapping the two list calls would not throw, since
        // both use MessageEntryBean.CREATOR, but it would exchange the lists.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.messageEntryList);
        dest.writeTypedList(this.imList);
    }

    public MessageEntryListBean() {
    }

    protected MessageEntryListBean(Parcel in) {
        super(in);
        this.messageEntryList = in.createTypedArrayList(MessageEntryBean.CREATOR);
        this.imList = in.createTypedArrayList(MessageEntryBean.CREATOR);
    }

    public static final Parcelable.Creator<MessageEntryListBean> CREATOR = new Parcelable.Creator<MessageEntryListBean>() {
        @Override
        public MessageEntryListBean createFromParcel(Parcel source) {
            return new MessageEntryListBean(source);
        }

        @Override
        public MessageEntryListBean[] newArray(int size) {
            return new MessageEntryListBean[size];
        }
    };
}
