/*
 * Wraps the red-packet list response: a message, the list of RedItemBean entries and the PF
 * summary in a FreshCouponCountBean. It extends the network base data bean, so a Parcel carries
 * the base fields first and then these three in a fixed order.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class RedContainerDataBean extends BaseDataBean {

    private String msg;
    private List<RedItemBean> redPacketList;
    private FreshCouponCountBean pfRedPacketInfo;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RedItemBean> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<RedItemBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public FreshCouponCountBean getPfRedPacketInfo() {
        return pfRedPacketInfo;
    }

    public void setPfRedPacketInfo(FreshCouponCountBean pfRedPacketInfo) {
        this.pfRedPacketInfo = pfRedPacketInfo;
    }

    public RedContainerDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state is written first because the Parcel constructor calls super(in) before
        // reading anything else; changing either order shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.msg);
        // writeTypedList records a null list as a -1 length, and createTypedArrayList turns that
        // back into null, so an absent list stays null rather than empty.
        dest.writeTypedList(this.redPacketList);
        dest.writeParcelable(this.pfRedPacketInfo, flags);
    }

    /**
     * Calls super(in) first to consume the base fields, then reads msg, the list and the summary
     * in the order they were written.
     */
    protected RedContainerDataBean(Parcel in) {
        super(in);
        this.msg = in.readString();
        // Reads the list with RedItemBean.CREATOR directly, so no class loader lookup is needed
        // for its items.
        this.redPacketList = in.createTypedArrayList(RedItemBean.CREATOR);
        this.pfRedPacketInfo = in.readParcelable(FreshCouponCountBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RedContainerDataBean> CREATOR = new Parcelable.Creator<RedContainerDataBean>() {
        @Override
        public RedContainerDataBean createFromParcel(Parcel source) {
            return new RedContainerDataBean(source);
        }

        @Override
        public RedContainerDataBean[] newArray(int size) {
            return new RedContainerDataBean[size];
        }
    };
}
