/*
 * Groups the query for one page of topic goods: which menu, which scenes type, which shop and
 * which page.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity;

import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams;

public class WelsaLiaGoodsListRequestParams {

	/**
	 * Boxed Long and Integer types let each field stay null, which is distinct from a value of 0.
	 */
	private Long menuId;

	private Integer scenesType;

	private Long shopId;

	private PageRequestParams pfPageReq;

	public Long getMenuId() {
		return menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	public Integer getScenesType() {
		return scenesType;
	}

	public void setScenesType(Integer scenesType) {
		this.scenesType = scenesType;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public PageRequestParams getPfPageReq() {
		return pfPageReq;
	}

	public void setPfPageReq(PageRequestParams pfPageReq) {
		this.pfPageReq = pfPageReq;
	}
}
