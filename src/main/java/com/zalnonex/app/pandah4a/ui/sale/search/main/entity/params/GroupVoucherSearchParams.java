package com.zalnonex.app.pandah4a.ui.sale.search.main.entity.params;

/**
 * 团购券搜索请求参数：关键字、城市与分页（作为请求体发送）
 */
public class GroupVoucherSearchParams {

	private int pageNo;
	private int pageSize;
	private String keywords;
	private String city;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
