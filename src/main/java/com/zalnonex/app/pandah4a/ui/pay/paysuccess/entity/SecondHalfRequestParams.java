/*
 * Holds the query values for a paged request keyed by an order, a shop and a category string. Each
 * setter returns the same instance so the values can be set in one chained call, and any field
 * left unset keeps the Java default of null or zero.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity;

public class SecondHalfRequestParams {

	private String orderSn;
	private long shopId;
	private String categoryIdList;
	private int pageNo;
	private int pageSize;

	public String getCategoryIdList() {
		return categoryIdList;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public long getShopId() {
		return shopId;
	}

	public SecondHalfRequestParams setCategoryIdList(String categoryIdList) {
		this.categoryIdList = categoryIdList;
		return this;
	}

	public SecondHalfRequestParams setOrderSn(String orderSn) {
		this.orderSn = orderSn;
		return this;
	}

	/**
	 * No check is made here, so a page number or size of zero or less is stored as given.
	 */
	public SecondHalfRequestParams setPageNo(int pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	public SecondHalfRequestParams setPageSize(int pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	public SecondHalfRequestParams setShopId(long shopId) {
		this.shopId = shopId;
		return this;
	}
}
