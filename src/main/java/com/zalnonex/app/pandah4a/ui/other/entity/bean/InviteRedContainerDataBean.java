/*
 * Groups an int deviceIsGice, a list of InviteRedBean items, an int amount and a deep link string,
 * and moves them through a Parcel after the superclass data. The list is written with
 * writeTypedList and read with InviteRedBean.CREATOR, so each element is flattened by
 * InviteRedBean's own parcel code and rebuilt as a new object.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class InviteRedContainerDataBean extends BaseDataBean {

    private int deviceIsGice;
    /**
     * InviteRedBean must expose a CREATOR, because the reading constructor passes it to
     * createTypedArrayList.
     */
    private List<InviteRedBean> inviteRedPacketVOS;
    private int amount;
    private String directShopDeepLink;

    public InviteRedContainerDataBean() {
    }

    public int getAmount() {
        return amount;
    }

    public int getDeviceIsGice() {
        return deviceIsGice;
    }

    public String getDirectShopDeepLink() {
        return directShopDeepLink;
    }

    public List<InviteRedBean> getInviteRedPacketVOS() {
        return inviteRedPacketVOS;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDeviceIsGice(int deviceIsGice) {
        this.deviceIsGice = deviceIsGice;
    }

    public void setDirectShopDeepLink(String directShopDeepLink) {
        this.directShopDeepLink = directShopDeepLink;
    }

    public void setInviteRedPacketVOS(List<InviteRedBean> inviteRedPacketVOS) {
        this.inviteRedPacketVOS = inviteRedPacketVOS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is superclass data, deviceIsGice, list, amount, deep link. The constructor
        // below reads in exactly this order, so a change on one side needs the same change on the
        // other.
        dest.writeInt(this.deviceIsGice);
        dest.writeTypedList(this.inviteRedPacketVOS);
        dest.writeInt(this.amount);
        dest.writeString(this.directShopDeepLink);
    }

    protected InviteRedContainerDataBean(Parcel in) {
        super(in);
        this.deviceIsGice = in.readInt();
        // A null list was written as -1 and reads back as null, not as an empty list, so callers
        // of getInviteRedPacketVOS must allow null.
        this.inviteRedPacketVOS = in.createTypedArrayList(InviteRedBean.CREATOR);
        this.amount = in.readInt();
        this.directShopDeepLink = in.readString();
    }

    public static final Parcelable.Creator<InviteRedContainerDataBean> CREATOR = new Parcelable.Creator<InviteRedContainerDataBean>() {
        @Override
        public InviteRedContainerDataBean createFromParcel(Parcel source) {
            return new InviteRedContainerDataBean(source);
        }

        @Override
        public InviteRedContainerDataBean[] newArray(int size) {
            return new InviteRedContainerDataBean[size];
        }
    };
}
