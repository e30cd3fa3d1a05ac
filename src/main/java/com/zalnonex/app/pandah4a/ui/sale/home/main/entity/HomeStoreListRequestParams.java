/*
 * Mutable holder for the parameters of a store-list request: a city name, a page number, a set of
 * filter ids with a filtering flag, category ids, a list of shop ids and an auto-refresh flag. It
 * has no logic: every getter returns the field as stored and every setter replaces it, so callers
 * fill it field by field before use.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import java.util.List;
import java.util.Set;

public class HomeStoreListRequestParams {

    private String cityName;
    private int pageNo;
    /**
     * Stored by reference, so later changes to the caller's set show up here; it stays null until
     * set.
     */
    private Set<Integer> filters;
    private boolean filtering;
    private int isNeedMarketCategory;
    /**
     * Boxed, so it can stay null when unset, unlike the int fields, which default to 0.
     */
    private Integer marketCategoryId;
    private Integer searchCategoryId;
    private List<Long> shopIdList;
    private int isAutoRefresh;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }


    public Set<Integer> getFilters() {
        return filters;
    }

    public void setFilters(Set<Integer> filters) {
        this.filters = filters;
    }

    public boolean isFiltering() {
        return filtering;
    }

    public void setFiltering(boolean filtering) {
        this.filtering = filtering;
    }

    public int getIsNeedMarketCategory() {
        return isNeedMarketCategory;
    }

    public void setIsNeedMarketCategory(int isNeedMarketCategory) {
        this.isNeedMarketCategory = isNeedMarketCategory;
    }

    public Integer getMarketCategoryId() {
        return marketCategoryId;
    }

    public void setMarketCategoryId(Integer marketCategoryId) {
        this.marketCategoryId = marketCategoryId;
    }

    public Integer getSearchCategoryId() {
        return searchCategoryId;
    }

    public void setSearchCategoryId(Integer searchCategoryId) {
        this.searchCategoryId = searchCategoryId;
    }

    public int getIsAutoRefresh() {
        return isAutoRefresh;
    }

    public void setIsAutoRefresh(int isAutoRefresh) {
        this.isAutoRefresh = isAutoRefresh;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }
}
