/*
 * Builds the request body for a shop search: the sort type, the keywords, and the filter criteria
 * carried as a JSON string.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity.params;

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterData;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

/**
 * 店铺 查询请求参数实体
 *
 */
public class ShopSearchRequestParams {

	private int sortType;
	private String filterJson;
	private String keywords;

	/**
	 * Pre-fills filterJson with a serialized default FilterData, so a caller that never sets
	 * filters still sends filter JSON.
	 */
	public ShopSearchRequestParams() {
		FilterData filterData = new FilterData();

		try {
			this.setFilterJson(JsonUtils.toJson(filterData));

		} catch (Exception e) {
			// If serialization throws, the stack trace is printed and filterJson stays null.
			e.printStackTrace();
		}
	}

	public String getFilterJson() {
		return filterJson;
	}

	public String getKeywords() {
		return keywords;
	}

	public int getSortType() {
		return sortType;
	}

	public void setFilterJson(String filterJson) {
		this.filterJson = filterJson;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setSortType(int sortType) {
		this.sortType = sortType;
	}

}
