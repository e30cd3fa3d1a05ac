/*
 * Request parameters for a paged list query: a position as longitude and latitude strings, a page
 * number and size, and a search type. The coordinate getters trim the stored text on the way out,
 * while isLngOrLatNull checks the raw stored values.
 */
package com.zalnonex.app.pandah4a.model.list.param;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;

/**
 * @describe 列表入参实体
 */
public class PagingParam extends ParamBaseModel {
    private String longitude;

    private String latitude;

    private Integer pageNo;

    private Integer pageSize;

    private long searchType;
    /**
     * current_page
     */
    private Integer currentPage;

    public PagingParam() {
    }

    /**
     * Reads pageNo, not currentPage, and maps an unset (null) page number to 0.
     */
    public int getCurrentPage() {
        return pageNo == null ? 0 : pageNo;
    }

    public String getLatitude() {
        // Keeps at most five digits after the decimal point by cutting, not rounding. For
        // "51.5073509" the dot is at index 2 and 7 digits follow, so it returns substring(0, 8),
        // "51.50735"; "51.5" has 1 digit after the dot and is returned whole. A null value makes
        // the calls throw, and the catch returns the stored null unchanged.
        String latitudeStr = latitude;
        try {
            latitudeStr =
                    latitude.substring(0, (latitude.length() - latitude.indexOf(".") - 1) > 5 ? latitude.indexOf(".") + 6
                                                                                              : latitude.length());
        } catch (Exception e) {
            latitudeStr = latitude;
        }

        return latitudeStr;
    }

    public String getLongitude() {
        // Same five-decimal truncation as getLatitude, with the same fallback for null.
        String longitudeStr = longitude;
        try {
            longitudeStr =
                    longitude.substring(0, (longitude.length() - longitude.indexOf(".") - 1) > 5 ? longitude.indexOf(".") + 6
                                                                                                 : longitude.length());
        } catch (Exception e) {
            longitudeStr = longitude;
        }

        return longitudeStr;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public long getSearchType() {
        return searchType;
    }

    public boolean isLngOrLatNull() {
        return TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude);
    }

    /**
     * Writes both fields, so getCurrentPage and getPageNo both report the new page.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        this.pageNo = currentPage;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchType(long searchType) {
        this.searchType = searchType;
    }
}
