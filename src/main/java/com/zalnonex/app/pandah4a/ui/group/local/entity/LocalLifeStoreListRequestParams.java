/*
 * Collects the query parameters for a local-life store list request: which entry point asked, the
 * user's position, search keywords, selected icon codes and filter ids, a map radius and a page
 * number. It is a plain mutable holder with no parceling; callers set the fields and then pass the
 * object on.
 */
package com.zalnonex.app.pandah4a.ui.group.local.entity;

import java.util.List;
import java.util.Set;

public class LocalLifeStoreListRequestParams {

    /**
     * Collection entry: Local life store list
     */
    public static final int QUERY_ENTRANCE_LOCAL_LIFE_LIST = 1;

    /**
     * Collection entrance：payment
     */
    public static final int QUERY_ENTRANCE_PAY_ENTRY = 3;

    /**
     * The QUERY_ENTRANCE constants above supply the values 1 and 3. As an int this field starts at
     * 0, which matches neither, until setQueryEntrance is called.
     */
    private int queryEntrance;
    /**
     * Coordinates are kept as strings and are not parsed or checked here.
     */
    private String longitude;
    private String latitude;
    private String keywords;
    private List<Integer> iconCodes;
    /**
     * A Set, so a filter id added twice is held only once. iconCodes, by contrast, is a List that
     * keeps order and duplicates.
     */
    private Set<Integer> filters;
    private int mapRadius;
    private int pageNo;
    private boolean filtering;

    public Set<Integer> getFilters() {
        return filters;
    }

    public List<Integer> getIconCodes() {
        return iconCodes;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMapRadius() {
        return mapRadius;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getQueryEntrance() {
        return queryEntrance;
    }

    public boolean isFiltering() {
        return filtering;
    }

    public void setFiltering(boolean filtering) {
        this.filtering = filtering;
    }

    public void setFilters(Set<Integer> filters) {
        this.filters = filters;
    }

    public void setIconCodes(List<Integer> iconCodes) {
        this.iconCodes = iconCodes;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMapRadius(int mapRadius) {
        this.mapRadius = mapRadius;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setQueryEntrance(int queryEntrance) {
        this.queryEntrance = queryEntrance;
    }
}
