/*
 * Result of a red-packet exchange: a title, the red packets received, a list of failure reasons
 * and a boolean result flag. writeToParcel writes the base-class state, then title, redPacketList,
 * failReasonList and the flag. The Parcel constructor reads them back in exactly that order. Each
 * list's elements are rebuilt through their own CREATOR, so RedItemBean and ExchangeFailTipBean
 * must stay Parcelable. Any field added here needs the same position on both the write side and
 * the read side.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

import java.util.List;

/**
 * @Description 兑换红包实体
 */
public class ExchangeRedDataBean extends BaseDataBean {

    private String title;
    private List<RedItemBean> redPacketList;
    private List<ExchangeFailTipBean> failReasonList;
    private boolean pfRedPacketExchangeResult;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RedItemBean> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<RedItemBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public List<ExchangeFailTipBean> getFailReasonList() {
        return failReasonList;
    }

    public void setFailReasonList(List<ExchangeFailTipBean> failReasonList) {
        this.failReasonList = failReasonList;
    }

    public boolean isPfRedPacketExchangeResult() {
        return pfRedPacketExchangeResult;
    }

    public void setPfRedPacketExchangeResult(boolean pfRedPacketExchangeResult) {
        this.pfRedPacketExchangeResult = pfRedPacketExchangeResult;
    }

    public ExchangeRedDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.redPacketList);
        dest.writeTypedList(this.failReasonList);
        // Parcel has no boolean writer in use here, so the flag is stored as one byte: true
        // becomes 1 and false becomes 0.
        dest.writeByte(this.pfRedPacketExchangeResult ? (byte) 1 : (byte) 0);
    }

    protected ExchangeRedDataBean(Parcel in) {
        super(in);
        this.title = in.readString();
        // The two lists are read in write order: red packets first, then failure reasons. A list
        // written as null comes back as null.
        this.redPacketList = in.createTypedArrayList(RedItemBean.CREATOR);
        this.failReasonList = in.createTypedArrayList(ExchangeFailTipBean.CREATOR);
        // Any non-zero byte reads as true, so the 1 and 0 written above map back to true and
        // false.
        this.pfRedPacketExchangeResult = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ExchangeRedDataBean> CREATOR =
            new Parcelable.Creator<ExchangeRedDataBean>() {
        @Override
        public ExchangeRedDataBean createFromParcel(Parcel source) {
            return new ExchangeRedDataBean(source);
        }

        @Override
        public ExchangeRedDataBean[] newArray(int size) {
            return new ExchangeRedDataBean[size];
        }
    };
}
