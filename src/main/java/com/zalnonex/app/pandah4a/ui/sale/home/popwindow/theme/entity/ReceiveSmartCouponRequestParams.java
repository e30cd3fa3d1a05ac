/*
 * Request body for receiving a smart coupon. It is identified by redPacketId and sendRecordSn, and
 * it can also carry a pushType.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

public class ReceiveSmartCouponRequestParams {

	private String pushType;

	private int redPacketId;

	private String sendRecordSn;

	public ReceiveSmartCouponRequestParams() {
	}

	/**
	 * Sets only the id and the record serial. pushType stays null unless setPushType is called
	 * afterwards.
	 */
	public ReceiveSmartCouponRequestParams(int redPacketId, String sendRecordSn) {
		this.redPacketId = redPacketId;
		this.sendRecordSn = sendRecordSn;
	}

	public String getPushType() {
		return pushType;
	}

	public void setPushType(String pushType) {
		this.pushType = pushType;
	}

	public int getRedPacketId() {
		return redPacketId;
	}

	public void setRedPacketId(int redPacketId) {
		this.redPacketId = redPacketId;
	}

	public String getSendRecordSn() {
		return sendRecordSn;
	}

	public void setSendRecordSn(String sendRecordSn) {
		this.sendRecordSn = sendRecordSn;
	}
}
