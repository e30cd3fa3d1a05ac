package com.zalnonex.app.pandah4a.ui.sale.point.select.entity;

/**
 * The body of the fixed pick-up point list: the position the points are listed around and the
 * page asked for. Plain request holder, not Parcelable.
 */
public class RequestFixPointAddressParams {

    private String latitude;
    private String longitude;
    private int pageSize;
    private int page;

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
