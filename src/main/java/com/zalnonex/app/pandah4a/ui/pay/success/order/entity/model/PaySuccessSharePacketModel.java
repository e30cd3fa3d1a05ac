/*
 * Holds the pay-success share and invite data: a share packet bean, an invite flag, several image
 * and page URLs, a resource type, community entrance image and link, and an advert bean. Values
 * arrive through setters and are read back through getters. The class moves across process or
 * component boundaries as a Parcelable: writeToParcel emits the nine fields in one fixed sequence,
 * and both the Parcel constructor and readFromParcel consume them in that same sequence. The
 * sequence is parcelable, int, three strings, int, two strings, parcelable, and a mismatch in type
 * or position would misread every later field.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessAdvertBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SharePacketBean;

public class PaySuccessSharePacketModel extends BasePaySuccessModel {
	private SharePacketBean sharePacket;
	/**
	 * Stored as a plain int. This class only stores and parcels the value, so whichever code reads
	 * it decides what each number means.
	 */
	private int isOpenInvite;
	private String inviteRedPacketImgUrl;
	private String shareRedPacketImgUrl;
	private String invitationPage;
	/**
	 * Also an int passed through unchanged. Nothing here limits its range.
	 */
	private int resourceType;
	private String communityEntranceImgUrl;
	private String communityEntranceLink;
	private PaySuccessAdvertBean advertBean;

	@Override
	public int describeContents() {
		return 0;
	}

	public PaySuccessAdvertBean getAdvertBean() {
		return advertBean;
	}

	public String getCommunityEntranceImgUrl() {
		return communityEntranceImgUrl;
	}

	public String getCommunityEntranceLink() {
		return communityEntranceLink;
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
	 * Refills this instance from a parcel with the same reads as the Parcel constructor. Both must
	 * stay in step with writeToParcel.
	 */
	public void readFromParcel(Parcel in) {
		this.sharePacket = in.readParcelable(SharePacketBean.class.getClassLoader());
		this.isOpenInvite = in.readInt();
		this.inviteRedPacketImgUrl = in.readString();
		this.shareRedPacketImgUrl = in.readString();
		this.invitationPage = in.readString();
		this.resourceType = in.readInt();
		this.communityEntranceImgUrl = in.readString();
		this.communityEntranceLink = in.readString();
		this.advertBean = in.readParcelable(PaySuccessAdvertBean.class.getClassLoader());
	}

	public void setAdvertBean(PaySuccessAdvertBean advertBean) {
		this.advertBean = advertBean;
	}

	public void setCommunityEntranceImgUrl(String communityEntranceImgUrl) {
		this.communityEntranceImgUrl = communityEntranceImgUrl;
	}

	public void setCommunityEntranceLink(String communityEntranceLink) {
		this.communityEntranceLink = communityEntranceLink;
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

	public void setSharePacket(SharePacketBean sharePacket) {
		this.sharePacket = sharePacket;
	}

	public void setShareRedPacketImgUrl(String shareRedPacketImgUrl) {
		this.shareRedPacketImgUrl = shareRedPacketImgUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Strings go through writeString, which also carries null. An unset URL therefore comes
		// back as null, not as an empty string.
		dest.writeParcelable(this.sharePacket, flags);
		dest.writeInt(this.isOpenInvite);
		dest.writeString(this.inviteRedPacketImgUrl);
		dest.writeString(this.shareRedPacketImgUrl);
		dest.writeString(this.invitationPage);
		dest.writeInt(this.resourceType);
		dest.writeString(this.communityEntranceImgUrl);
		dest.writeString(this.communityEntranceLink);
		// The advert bean is written last. Any new field appended after it must be appended after
		// the advertBean read in both readers as well.
		dest.writeParcelable(this.advertBean, flags);
	}

	public PaySuccessSharePacketModel() {
	}

	/**
	 * Used by CREATOR. It reads the fields in exactly the order writeToParcel wrote them.
	 */
	protected PaySuccessSharePacketModel(Parcel in) {
		this.sharePacket = in.readParcelable(SharePacketBean.class.getClassLoader());
		this.isOpenInvite = in.readInt();
		this.inviteRedPacketImgUrl = in.readString();
		this.shareRedPacketImgUrl = in.readString();
		this.invitationPage = in.readString();
		this.resourceType = in.readInt();
		this.communityEntranceImgUrl = in.readString();
		this.communityEntranceLink = in.readString();
		this.advertBean = in.readParcelable(PaySuccessAdvertBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<PaySuccessSharePacketModel> CREATOR =
			new Parcelable.Creator<PaySuccessSharePacketModel>() {
				@Override
				public PaySuccessSharePacketModel createFromParcel(Parcel source) {
					return new PaySuccessSharePacketModel(source);
				}

				@Override
				public PaySuccessSharePacketModel[] newArray(int size) {
					return new PaySuccessSharePacketModel[size];
				}
			};
}
