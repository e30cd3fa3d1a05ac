/*
 * Holds the body of a create-reward request: the rewardOrderSn string fixed at construction, plus
 * an optional list of feedback tag ids and an optional reward amount set afterwards.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity;

import java.util.List;

public class CreateRewardDeliveryOrderRequestParams {

	private List<String> feedbackTagIds;

	/**
	 * Boxed Integer, so it stays null when never set rather than defaulting to 0 as an int would.
	 */
	private Integer rewardMoney;

	private String rewardOrderSn;

	public CreateRewardDeliveryOrderRequestParams(String rewardOrderSn) {
		this.rewardOrderSn = rewardOrderSn;
	}

	public List<String> getFeedbackTagIds() {
		return feedbackTagIds;
	}

	public Integer getRewardMoney() {
		return rewardMoney;
	}

	public String getRewardOrderSn() {
		return rewardOrderSn;
	}

	public void setFeedbackTagIds(List<String> feedbackTagIds) {
		this.feedbackTagIds = feedbackTagIds;
	}

	public void setRewardMoney(Integer rewardMoney) {
		this.rewardMoney = rewardMoney;
	}

	public void setRewardOrderSn(String rewardOrderSn) {
		this.rewardOrderSn = rewardOrderSn;
	}
}
