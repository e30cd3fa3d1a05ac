/*
 * Holds the query values for requesting one page of bargain products: the special and theme
 * identifiers, the time ids, and the paging and sort settings. Data moves in and out only through
 * getters, setters and the constructors, and no checks or defaults are applied.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity;

import java.util.List;

/**
 * 商品列表请求参数
 */
public class BargainProductListRequestParams {
	/**
	 * 专场ID
	 */
	private String specialSn;
	/**
	 * 主题ID
	 */
	private String themeSn;
	/**
	 * 主题时间信息
	 */
	private Long themeTimeId;
	/**
	 * 下个主题时间信息
	 */
	private Long nextThemeTimeId;
	/**
	 * 上页翻页请求带上（最后一个商品）的 商品ID
	 */
	private Long productId;
	/**
	 * 第几页
	 */
	private Integer pageNo;
	/**
	 * 每页大小
	 */
	private Integer pageSize;
	/**
	 * 商品排序
	 */
	private Integer sortType;
	/**
	 * 排序的商品ID
	 */
	private List<Long> sortProductIds;

	public Long getNextThemeTimeId() {
		return nextThemeTimeId;
	}

	/**
	 * Returns null, not 0, when no page was set, because pageNo is a boxed Integer; unboxing it
	 * straight into an int would then throw a NullPointerException.
	 */
	public Integer getPageNo() {
		return pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Long getProductId() {
		return productId;
	}

	public List<Long> getSortProductIds() {
		return sortProductIds;
	}

	public Integer getSortType() {
		return sortType;
	}

	public String getSpecialSn() {
		return specialSn;
	}

	public String getThemeSn() {
		return themeSn;
	}

	public Long getThemeTimeId() {
		return themeTimeId;
	}

	public void setNextThemeTimeId(Long nextThemeTimeId) {
		this.nextThemeTimeId = nextThemeTimeId;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * Keeps the caller's list reference, not a copy.
	 */
	public void setSortProductIds(List<Long> sortProductIds) {
		this.sortProductIds = sortProductIds;
	}

	public void setSortType(Integer sortType) {
		this.sortType = sortType;
	}

	public void setSpecialSn(String specialSn) {
		this.specialSn = specialSn;
	}

	public void setThemeSn(String themeSn) {
		this.themeSn = themeSn;
	}

	public void setThemeTimeId(Long themeTimeId) {
		this.themeTimeId = themeTimeId;
	}

	public BargainProductListRequestParams() {
	}

	/**
	 * Fills only the special, theme and product identifiers; every other field, including pageNo
	 * and pageSize, stays null until set.
	 */
	public BargainProductListRequestParams(String specialSn, String themeSn, Long productId) {
		this.specialSn = specialSn;
		this.themeSn = themeSn;
		this.productId = productId;
	}
}
