/*
 * Holds the data for one reward entry: a value string, two int resource fields, a delivery use
 * count and a benefit type. All of them can be set through setters that return this for chaining.
 * It is a plain object, not a Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity;

public class StoreMemberOpenRewardModel {
	private int iconRes;
	private int valueTipRes;
	private String value;
	private int deliveryUseNum;
	private int benefitType;

	/**
	 * Only value is set here. iconRes, valueTipRes, deliveryUseNum and benefitType stay 0 until
	 * their setters are called, so an entry built as new StoreMemberOpenRewardModel("5") reports 0
	 * for all four.
	 */
	public StoreMemberOpenRewardModel(String value) {
		this.value = value;
	}

	public int getDeliveryUseNum() {
		return deliveryUseNum;
	}

	public StoreMemberOpenRewardModel setDeliveryUseNum(int deliveryUseNum) {
		this.deliveryUseNum = deliveryUseNum;
		return this;
	}

	public int getBenefitType() {
		return benefitType;
	}

	public StoreMemberOpenRewardModel setBenefitType(int benefitType) {
		this.benefitType = benefitType;
		return this;
	}

	public int getIconRes() {
		return iconRes;
	}

	public StoreMemberOpenRewardModel setIconRes(int iconRes) {
		this.iconRes = iconRes;
		return this;
	}

	public int getValueTipRes() {
		return valueTipRes;
	}

	public StoreMemberOpenRewardModel setValueTipRes(int valueTipRes) {
		this.valueTipRes = valueTipRes;
		return this;
	}

	public String getValue() {
		return value;
	}

	public StoreMemberOpenRewardModel setValue(String value) {
		this.value = value;
		return this;
	}
}
