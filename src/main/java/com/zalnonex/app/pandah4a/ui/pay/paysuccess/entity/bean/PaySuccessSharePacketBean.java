/*
 * Carries the share and invite data for a payment-success item and moves it across Android
 * Parcels. writeToParcel writes six fields in a fixed order, and the Parcel constructor (used by
 * CREATOR) and readFromParcel both read them back in that same order, so all three must change
 * together. Only the fields declared here travel; nothing is passed to or from the base class
 * during parceling.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model.BasePaySuccessBean;

public class PaySuccessSharePacketBean extends BasePaySuccessBean {

    private String inviteRedPacketImgUrl;
    private String shareRedPacketImgUrl;

    /**
     * Written with writeSerializable and read with readSerializable, so SharePacket must be
     * Serializable; a null value comes back as null.
     */
    private SharePacket sharePacket;

    private String invitationPage;
    /**
     * Held as an int flag rather than a boolean, and its value is passed through unchanged.
     */
    private int isOpenInvite;
    private int resourceType;

    public String getInvitationPage() {
        return invitationPage;
    }

    public String getInviteRedPacketImgUrl() {
        return inviteRedPacketImgUrl;
    }

    public int getIsOpenInvite() {
        return isOpenInvite;
    }

    public int getResourceType() {
        return resourceType;
    }

    public SharePacket getSharePacket() {
        return sharePacket;
    }

    public String getShareRedPacketImgUrl() {
        return shareRedPacketImgUrl;
    }

    /**
     * Refills this existing instance from a Parcel, reading in the same order as the Parcel
     * constructor, so the Parcel must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.sharePacket = (SharePacket) source.readSerializable();
        this.isOpenInvite = source.readInt();
        this.inviteRedPacketImgUrl = source.readString();
        this.shareRedPacketImgUrl = source.readString();
        this.invitationPage = source.readString();
        this.resourceType = source.readInt();
    }

    public PaySuccessSharePacketBean() {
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

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSharePacket(SharePacket sharePacket) {
        this.sharePacket = sharePacket;
    }

    public void setShareRedPacketImgUrl(String shareRedPacketImgUrl) {
        this.shareRedPacketImgUrl = shareRedPacketImgUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout: sharePacket, isOpenInvite, the two image
        // URLs, invitationPage, then resourceType.
        dest.writeSerializable(this.sharePacket);
        dest.writeInt(this.isOpenInvite);
        dest.writeString(this.inviteRedPacketImgUrl);
        dest.writeString(this.shareRedPacketImgUrl);
        dest.writeString(this.invitationPage);
        dest.writeInt(this.resourceType);
    }

    protected PaySuccessSharePacketBean(Parcel in) {
        this.sharePacket = (SharePacket) in.readSerializable();
        this.isOpenInvite = in.readInt();
        this.inviteRedPacketImgUrl = in.readString();
        this.shareRedPacketImgUrl = in.readString();
        this.invitationPage = in.readString();
        this.resourceType = in.readInt();
    }

    public static final Parcelable.Creator<PaySuccessSharePacketBean> CREATOR = new Parcelable.Creator<PaySuccessSharePacketBean>() {
        @Override
        public PaySuccessSharePacketBean createFromParcel(Parcel source) {
            return new PaySuccessSharePacketBean(source);
        }

        @Override
        public PaySuccessSharePacketBean[] newArray(int size) {
            return new PaySuccessSharePacketBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
