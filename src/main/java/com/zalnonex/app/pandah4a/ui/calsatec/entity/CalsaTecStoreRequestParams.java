/*
 * Body of the self-pickup store list (/api/app/user/userPack/list): the position searched around
 * (a map centre with its radius, or the address), the chosen filter codes, the first-level
 * category and whether the category list should come back (1) or not (0), and the search words.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.entity;

import java.util.Set;

public class CalsaTecStoreRequestParams {

    private String latitude;
    private String longitude;
    private Double mapRadius;
    private Set<Integer> filters;
    private int marketCategoryId;
    private int isNeedMarketCategory;
    private String keywords;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Double getMapRadius() {
        return mapRadius;
    }

    public void setMapRadius(Double mapRadius) {
        this.mapRadius = mapRadius;
    }

    public Set<Integer> getFilters() {
        return filters;
    }

    public void setFilters(Set<Integer> filters) {
        this.filters = filters;
    }

    public int getMarketCategoryId() {
        return marketCategoryId;
    }

    public void setMarketCategoryId(int marketCategoryId) {
        this.marketCategoryId = marketCategoryId;
    }

    public int getIsNeedMarketCategory() {
        return isNeedMarketCategory;
    }

    public void setIsNeedMarketCategory(int isNeedMarketCategory) {
        this.isNeedMarketCategory = isNeedMarketCategory;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
