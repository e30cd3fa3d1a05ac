/*
 * Request parameters for fetching exchange goods, identified by a special topic id and a menu id,
 * with a page number.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange.entity;

public class ExchangeGoodsListRequestParams {
	private long specialTopicId;
	private long menuId;
	private int  pageNo;

	public ExchangeGoodsListRequestParams() {
	}

	public long getMenuId() {
		return menuId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public long getSpecialTopicId() {
		return specialTopicId;
	}

	public void setMenuId(long menuId) {
		this.menuId = menuId;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setSpecialTopicId(long specialTopicId) {
		this.specialTopicId = specialTopicId;
	}

	/**
	 * This form leaves pageNo at 0; use the three-argument constructor or setPageNo to ask for any
	 * other page.
	 */
	public ExchangeGoodsListRequestParams(long specialTopicId,long menuId) {
		this.specialTopicId = specialTopicId;
		this.menuId = menuId;
	}

	public ExchangeGoodsListRequestParams(long specialTopicId,long menuId,int pageNo) {
		this.specialTopicId = specialTopicId;
		this.menuId = menuId;
		this.pageNo = pageNo;
	}
}
