/*
 * Holds the content of an invitation share: title, text, link, icon image address and a bigSort
 * number. PayInfo also writes it into its parcel as a Serializable value.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class SharePacket extends BaseModel {

	/**
	 * A boxed Integer, so it can be null; unboxing it into an int while null throws a
	 * NullPointerException.
	 */
	private  Integer bigSort;
	/**
	 * 分享内容
	 */
	private String inviteContent;
	/**
	 * 标题
	 */
	private String inviteTitle;
	/**
	 * 分享链接
	 */
	private String inviteUrl;
	/**
	 * icon地址
	 */
	private String shareIconImgUrl;


	public Integer getBigSort() {
		return bigSort;
	}

	public void setBigSort(final Integer bigSort) {
		this.bigSort = bigSort;
	}

	public String getInviteContent() {
		return inviteContent;
	}

	public void setInviteContent(final String inviteContent) {
		this.inviteContent = inviteContent;
	}

	public String getInviteTitle() {
		return inviteTitle;
	}

	public void setInviteTitle(final String inviteTitle) {
		this.inviteTitle = inviteTitle;
	}

	public String getInviteUrl() {
		return inviteUrl;
	}

	public void setInviteUrl(final String inviteUrl) {
		this.inviteUrl = inviteUrl;
	}

	public String getShareIconImgUrl() {
		return shareIconImgUrl;
	}

	public void setShareIconImgUrl(final String shareIconImgUrl) {
		this.shareIconImgUrl = shareIconImgUrl;
	}


}
