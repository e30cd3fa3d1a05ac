/*
 * Collects what is sent to create a group order: the shop and receipt amount, the activity type,
 * the pay type, and how much of the total, cashback and general balances to use. It also carries
 * the same cashback rates and first-bill flag that GroupCheckoutBean holds. It is a plain mutable
 * holder with only the default constructor, so it is filled entirely through setters.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order.entity;

public class GroupCreateOrderRequestParams {

	/**
	 * Boxed fields start as null, so a caller can leave any of them unset.
	 */
	private Integer activityType;
	/**
	 * Rates stay strings, the same type GroupCheckoutBean uses, so they can be copied across
	 * without conversion.
	 */
	private String activityCashbackRate;
	private String cashbackRate;
	/**
	 * A Boolean object rather than the primitive in GroupCheckoutBean, so null is possible; a
	 * value copied from isFirstBill() is always true or false.
	 */
	private Boolean firstBill;
	private String merchantCashbackRate;
	private Integer payType;
	private Integer receiptAmount;

	/**
	 * 扣除余额模式
	 */
	private int balanceDeductionMode;
	private Long shopId;
	/**
	 * Each of the three balance amounts is set on its own; this class enforces no relation among
	 * the total, cashback and general parts.
	 */
	private Integer useBalanceTotalAmount;
	private Integer useCashbackBalanceAmount;
	private Integer useGeneralBalanceAmount;

	public String getActivityCashbackRate() {
		return activityCashbackRate;
	}

	public Integer getActivityType() {
		return activityType;
	}

	/**
	 * Unlike the boxed fields, this int defaults to 0 and can never be null.
	 */
	public int getBalanceDeductionMode() {
		return balanceDeductionMode;
	}

	public String getCashbackRate() {
		return cashbackRate;
	}

	public Boolean getFirstBill() {
		return firstBill;
	}

	public String getMerchantCashbackRate() {
		return merchantCashbackRate;
	}

	public Integer getPayType() {
		return payType;
	}

	public Integer getReceiptAmount() {
		return receiptAmount;
	}

	public Long getShopId() {
		return shopId;
	}

	public Integer getUseBalanceTotalAmount() {
		return useBalanceTotalAmount;
	}

	public Integer getUseCashbackBalanceAmount() {
		return useCashbackBalanceAmount;
	}

	public Integer getUseGeneralBalanceAmount() {
		return useGeneralBalanceAmount;
	}

	public void setActivityCashbackRate(String activityCashbackRate) {
		this.activityCashbackRate = activityCashbackRate;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public void setBalanceDeductionMode(int balanceDeductionMode) {
		this.balanceDeductionMode = balanceDeductionMode;
	}

	public void setCashbackRate(String cashbackRate) {
		this.cashbackRate = cashbackRate;
	}

	public void setFirstBill(Boolean firstBill) {
		this.firstBill = firstBill;
	}

	public void setMerchantCashbackRate(String merchantCashbackRate) {
		this.merchantCashbackRate = merchantCashbackRate;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public void setReceiptAmount(Integer receiptAmount) {
		this.receiptAmount = receiptAmount;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setUseBalanceTotalAmount(Integer useBalanceTotalAmount) {
		this.useBalanceTotalAmount = useBalanceTotalAmount;
	}

	public void setUseCashbackBalanceAmount(Integer useCashbackBalanceAmount) {
		this.useCashbackBalanceAmount = useCashbackBalanceAmount;
	}

	public void setUseGeneralBalanceAmount(Integer useGeneralBalanceAmount) {
		this.useGeneralBalanceAmount = useGeneralBalanceAmount;
	}
}
