/*
 * Holds the display data for a group-buy money voucher: the shared voucher fields filled by the
 * base class, plus a time tip, a shop name and a service note. A caller chains setters on the
 * nested Builder and then calls builder() to get the model. The constructor copies each value from
 * the builder once, so later changes to the builder do not reach a model that already exists.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

public class GroupBuyMoneyBinderModel extends VoucherBasicInfoBinderModel {

	private String timeTipStr;
	private String shopName;
	/**
	 * Final and without a setter, so it keeps the builder's value, or null if setServiceNote was
	 * never called.
	 */
	private final String serviceNote;

	public <T extends GroupBuyMoneyBinderModel.Builder> GroupBuyMoneyBinderModel(GroupBuyMoneyBinderModel.Builder builder) {
		super(builder);
		setTimeTipStr(Builder.getTimeTipStr(builder));
		this.shopName = Builder.getShopName(builder);
		this.serviceNote = Builder.getServiceNote(builder);
	}

	public String getServiceNote() {
		return serviceNote;
	}

	public String getShopName() {
		return shopName;
	}

	public String getTimeTipStr() {
		return timeTipStr;
	}

	public void setTimeTipStr(String timeTipStr) {
		this.timeTipStr = timeTipStr;
	}

	/**
	 * Passing itself as the base builder's type argument makes the inherited setters return this
	 * Builder, so base and group-buy setters chain in any order.
	 */
	public static class Builder extends VoucherBasicInfoBinderModel.Builder<GroupBuyMoneyBinderModel.Builder> {

		private String timeTipStr;
		private String shopName;
		private String serviceNote;

		public GroupBuyMoneyBinderModel builder() {
			return new GroupBuyMoneyBinderModel(this);
		}

		public GroupBuyMoneyBinderModel.Builder setTimeTipStr(String timeTipStr) {
			this.timeTipStr = timeTipStr;
			return this;
		}

		public GroupBuyMoneyBinderModel.Builder setShopName(String shopName) {
			this.shopName = shopName;
			return this;
		}

		public GroupBuyMoneyBinderModel.Builder setServiceNote(String serviceNote) {
			this.serviceNote = serviceNote;
			return this;
		}

		static String getTimeTipStr(GroupBuyMoneyBinderModel.Builder builder) {
			return builder.timeTipStr;
		}

		static String getShopName(GroupBuyMoneyBinderModel.Builder builder) {
			return builder.shopName;
		}

		static String getServiceNote(GroupBuyMoneyBinderModel.Builder builder) {
			return builder.serviceNote;
		}
	}
}
