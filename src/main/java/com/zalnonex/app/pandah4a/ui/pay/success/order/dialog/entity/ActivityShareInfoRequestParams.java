/*
 * Holds the request fields for fetching an activity's share info: activity identifier, city,
 * trigger type and the user's source record number. Each is set through a plain setter before the
 * request is sent.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity;

/**
 * 分享活动信息，请求参数
 */
public class ActivityShareInfoRequestParams {

	/**
	 * 触发时机-支付成功
	 */
	public static final int TRIGGER_TYPE_PAY_SUCCESS = 1;

	/**
	 * 活动标识
	 */
	private String activitySn;
	/**
	 * 城市，所在城市
	 */
	private String city;
	/**
	 * 触发类型：支付成功：1;
	 */
	private Integer triggerType;
	/**
	 * 用户来源流水单号
	 */
	private String userRecordSn;

	public String getActivitySn() {
		return activitySn;
	}

	public void setActivitySn(String activitySn) {
		this.activitySn = activitySn;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * triggerType is a boxed Integer, so it stays null unless set; the one trigger value given
	 * here is TRIGGER_TYPE_PAY_SUCCESS, 1.
	 */
	public Integer getTriggerType() {
		return triggerType;
	}

	public void setTriggerType(Integer triggerType) {
		this.triggerType = triggerType;
	}

	public String getUserRecordSn() {
		return userRecordSn;
	}

	public void setUserRecordSn(String userRecordSn) {
		this.userRecordSn = userRecordSn;
	}
}
