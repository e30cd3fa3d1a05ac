/*
 * Plain holder of the shop id, receipt amount and activity type for a group checkout request; the
 * boxed fields stay null until set.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order.entity;

public class GroupCheckoutRequestParams {

	/**
	 * Value for activityType that selects the cashback activity.
	 */
	public static final int ACTIVITY_TYPE_CASHBACK = 1;

	private Integer activityType;
	private Integer receiptAmount;
	private Long shopId;

	public Integer getActivityType() {
		return activityType;
	}

	public Integer getReceiptAmount() {
		return receiptAmount;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public void setReceiptAmount(Integer receiptAmount) {
		this.receiptAmount = receiptAmount;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}
}
