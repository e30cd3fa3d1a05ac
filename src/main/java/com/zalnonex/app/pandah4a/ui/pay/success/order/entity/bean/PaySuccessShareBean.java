/*
 * Gathers the data for the payment success page's sharing, invitation, task, community and advert
 * sections. This covers a share packet, the invite flag and images, an invitation page, a resource
 * type, a task detail bean, the community entrance image and link, and a PaySuccessAdvertBean. It
 * extends BaseDataBean and is Parcelable: the superclass part is written first, then ten fields in
 * a fixed order that the Parcel constructor reads back identically. Three of those fields are
 * nested Parcelables, so their own classes must stay Parcelable for this bean to round-trip.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;

public class PaySuccessShareBean extends BaseDataBean {
    private SharePacketBean sharePacket;

    /**
     * isOpenInvite is an int flag rather than a boolean and defaults to 0 when not set;
     * resourceType is likewise a bare int with no value set defined in this class.
     */
    private int    isOpenInvite;
    private String inviteRedPacketImgUrl;
    private String shareRedPacketImgUrl;
    private String invitationPage;
    private int resourceType;
    private OrderTaskDetailDataBean paySuccessTask;

    // 社群入口图片链接
    private String communityEntranceImgUrl;
    // 社群入口跳转页面链接
    private String communityEntranceLink;
    /**
     * Holds a whole PaySuccessAdvertBean, so the advert slot's picture, link, Google unit id and
     * adSense mode all travel inside this bean.
     */
    private PaySuccessAdvertBean inventoryType;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCommunityEntranceImgUrl() {
        return communityEntranceImgUrl;
    }

    public String getCommunityEntranceLink() {
        return communityEntranceLink;
    }

    public PaySuccessAdvertBean getInventoryType() {
        return inventoryType;
    }

    public void setCommunityEntranceImgUrl(String communityEntranceImgUrl) {
        this.communityEntranceImgUrl = communityEntranceImgUrl;
    }

    public void setCommunityEntranceLink(String communityEntranceLink) {
        this.communityEntranceLink = communityEntranceLink;
    }

    public void setInventoryType(PaySuccessAdvertBean inventoryType) {
        this.inventoryType = inventoryType;
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each nested bean goes through writeParcelable, which records its class name so
        // readParcelable can rebuild it with the class loader passed in the constructor; a null
        // nested bean round-trips as null.
        dest.writeParcelable(this.sharePacket, flags);
        dest.writeInt(this.isOpenInvite);
        dest.writeString(this.inviteRedPacketImgUrl);
        dest.writeString(this.shareRedPacketImgUrl);
        dest.writeString(this.invitationPage);
        dest.writeInt(this.resourceType);
        dest.writeParcelable(this.paySuccessTask, flags);
        dest.writeString(this.communityEntranceImgUrl);
        dest.writeString(this.communityEntranceLink);
        dest.writeParcelable(this.inventoryType, flags);
    }

    protected PaySuccessShareBean(Parcel in) {
        super(in);
        this.sharePacket = in.readParcelable(SharePacketBean.class.getClassLoader());
        this.isOpenInvite = in.readInt();
        this.inviteRedPacketImgUrl = in.readString();
        this.shareRedPacketImgUrl = in.readString();
        this.invitationPage = in.readString();
        this.resourceType = in.readInt();
        this.paySuccessTask = in.readParcelable(OrderTaskDetailDataBean.class.getClassLoader());
        this.communityEntranceImgUrl = in.readString();
        this.communityEntranceLink = in.readString();
        // inventoryType is read last because writeToParcel appends it last; any new field must be
        // added at matching positions in both methods.
        this.inventoryType = in.readParcelable(PaySuccessAdvertBean.class.getClassLoader());
    }

    public PaySuccessShareBean() {
    }

    public static final Parcelable.Creator<PaySuccessShareBean> CREATOR = new Parcelable.Creator<PaySuccessShareBean>() {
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
