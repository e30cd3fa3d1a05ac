/*
 * Request parameters for store search: the keywords, a sort type that defaults to 0, and the
 * filter as a JSON string of FilterData.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import com.ixrotix.panda.android.lib.tool.JsonUtils;

/**
 * 商家搜索入参.
 *
 */

public class ShopSearchRequestParams {
    private String keywords;
    private int sortType;
    private String filterJson;

    /**
     * Serializes a fresh FilterData so every request starts with the default filter. If
     * serialization throws, filterJson stays null and the error is only printed.
     */
    public ShopSearchRequestParams(){
        FilterData filterData = new FilterData();
        try{
            setFilterJson(JsonUtils.toJson(filterData));
        }catch (Exception e){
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
