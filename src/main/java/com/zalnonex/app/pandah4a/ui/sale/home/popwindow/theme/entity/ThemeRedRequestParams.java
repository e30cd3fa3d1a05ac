/*
 * Request parameters for fetching theme red packets. The class holds values only and runs no
 * checks.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

public class ThemeRedRequestParams {

	// 弹窗类型
	private int type;

	// 已经弹出次数
	private int redPacketGroupPopupTimes;

	private String cityName;

	private int sceneType;

	/**
	 * Only the two arguments are set here. cityName stays null and sceneType stays 0 unless their
	 * setters are called, and there is no no-arg constructor.
	 */
	public ThemeRedRequestParams(int type, int redPacketGroupPopupTimes) {
		this.type = type;
		this.redPacketGroupPopupTimes = redPacketGroupPopupTimes;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getRedPacketGroupPopupTimes() {
		return redPacketGroupPopupTimes;
	}

	public void setRedPacketGroupPopupTimes(int redPacketGroupPopupTimes) {
		this.redPacketGroupPopupTimes = redPacketGroupPopupTimes;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public int getSceneType() {
		return sceneType;
	}

	public void setSceneType(int sceneType) {
		this.sceneType = sceneType;
	}
}
