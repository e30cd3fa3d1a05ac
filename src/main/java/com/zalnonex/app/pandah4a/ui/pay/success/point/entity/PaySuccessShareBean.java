/*
 * Holds the share and invite data for a pay-success screen and moves it through a Parcel.
 * writeToParcel writes the base class data first and then seven fields in a fixed order. The
 * protected Parcel constructor reads them back in that same order, and CREATOR and readFromParcel
 * both go through that constructor. Parcel stores no field names, so the write and read sequences
 * must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.point.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;

public class PaySuccessShareBean extends BaseDataBean {
    private SharePacketBean sharePacket;
    /**
     * Kept as a raw int exactly as received, and parceled with writeInt and readInt.
     */
    private int isOpenInvite;
    private String inviteRedPacketImgUrl;
    private String shareRedPacketImgUrl;
    private String invitationPage;
    private int resourceType;
    private OrderTaskDetailDataBean paySuccessTask;

    public String getInvitationPage() {
        return invitationPage;
    }

    public String getInviteRedPacketImgUrl() {
        return inviteRedPacketImgUrl;
    }

    public int getIsOpenInvite() {
        return isOpenInvite;
    }

    public OrderTaskDetailDataBean getPaySuccessTask() {
        return paySuccessTask;
    }

    public int getResourceType() {
        return resourceType;
    }

    public SharePacketBean getSharePacket() {
        return sharePacket;
    }

    public String getShareRedPacketImgUrl() {
        return shareRedPacketImgUrl;
    }

    /**
     * Reads past the base class fields, then takes the seven fields in the same order that
     * writeToParcel writes them, starting with sharePacket.
     */
    public void readFromParcel(Parcel source) {
        // Builds a throwaway instance through the Parcel constructor, so the read order is defined
        // in one place only. Base class fields read by super(in) land on that temporary object.
        // Only the seven fields below are copied onto this object, so its base class fields keep
        // their current values.
        PaySuccessShareBean read = new PaySuccessShareBean(source);
        this.sharePacket = read.sharePacket;
        this.isOpenInvite = read.isOpenInvite;
        this.inviteRedPacketImgUrl = read.inviteRedPacketImgUrl;
        this.shareRedPacketImgUrl = read.shareRedPacketImgUrl;
        this.invitationPage = read.invitationPage;
        this.resourceType = read.resourceType;
        this.paySuccessTask = read.paySuccessTask;
    }

    public void setInvitationPage(String invitationPage) {
        this.invitationPage = invitationPage;
    }

    public void setInviteRedPacketImgUrl(String inviteRedPacketImgUrl) {
        this.inviteRedPacketImgUrl = inviteRedPacketImgUrl;
    }

    public void setIsOpenInvite(int isOpenInvite) {
        this.isOpenInvite = isOpenInvite;
    }

    public void setPaySuccessTask(OrderTaskDetailDataBean paySuccessTask) {
        this.paySuccessTask = paySuccessTask;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSharePacket(SharePacketBean sharePacket) {
        this.sharePacket = sharePacket;
    }

    public void setShareRedPacketImgUrl(String shareRedPacketImgUrl) {
        this.shareRedPacketImgUrl = shareRedPacketImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data goes first because the Parcel constructor calls super(in) before reading
        // any field of this class.
        super.writeToParcel(dest, flags);
        // writeParcelable also accepts null, so either nested bean may be absent and is restored
        // as null.
        dest.writeParcelable(this.sharePacket, flags);
        dest.writeInt(this.isOpenInvite);
        dest.writeString(this.inviteRedPacketImgUrl);
        dest.writeString(this.shareRedPacketImgUrl);
        dest.writeString(this.invitationPage);
        dest.writeInt(this.resourceType);
        dest.writeParcelable(this.paySuccessTask, flags);
    }


    public PaySuccessShareBean() {
    }

    /**
     * Each read must follow the exact order of writeToParcel. Swapping two writes or two reads
     * misaligns every value after that point, for example reading a string's bytes as
     * resourceType.
     */
    protected PaySuccessShareBean(Parcel in) {
        super(in);
        // The nested bean's own class loader is needed so readParcelable can create a
        // SharePacketBean.
        this.sharePacket = in.readParcelable(SharePacketBean.class.getClassLoader());
        this.isOpenInvite = in.readInt();
        this.inviteRedPacketImgUrl = in.readString();
        this.shareRedPacketImgUrl = in.readString();
        this.invitationPage = in.readString();
        this.resourceType = in.readInt();
        this.paySuccessTask = in.readParcelable(OrderTaskDetailDataBean.class.getClassLoader());
    }

    /**
     * Both createFromParcel and readFromParcel use the Parcel constructor, so they decode the same
     * layout.
     */
    public static final Creator<PaySuccessShareBean> CREATOR = new Creator<PaySuccessShareBean>() {
        @Override
        public PaySuccessShareBean createFromParcel(Parcel source) {
            return new PaySuccessShareBean(source);
        }

        @Override
        public PaySuccessShareBean[] newArray(int size) {
            return new PaySuccessShareBean[size];
        }
    };
}
