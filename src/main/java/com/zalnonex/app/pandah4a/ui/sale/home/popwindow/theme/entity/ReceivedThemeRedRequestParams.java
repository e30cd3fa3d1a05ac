/*
 * Request body that identifies one theme red packet by its group id and its packet id, with an
 * optional city.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

public class ReceivedThemeRedRequestParams {
	private String city;
	private int redPacketGroupId;
	private long redPacketId;

	/**
	 * There is no no-arg constructor, so both ids must be supplied at creation and city stays null
	 * until setCity is called. The group id is an int while the packet id is a long.
	 */
	public ReceivedThemeRedRequestParams(int redPacketGroupId, long redPacketId) {
		this.redPacketGroupId = redPacketGroupId;
		this.redPacketId = redPacketId;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getRedPacketGroupId() {
		return redPacketGroupId;
	}

	public void setRedPacketGroupId(int redPacketGroupId) {
		this.redPacketGroupId = redPacketGroupId;
	}

	public long getRedPacketId() {
		return redPacketId;
	}

	public void setRedPacketId(long redPacketId) {
		this.redPacketId = redPacketId;
	}
}
