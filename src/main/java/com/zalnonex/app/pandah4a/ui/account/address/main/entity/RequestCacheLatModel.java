/*
 * Plain holder, not Parcelable, for a coordinate pair and an onlyRefresh flag. All three are
 * boxed, so any may be null, and unboxing a null getter result throws NullPointerException.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.entity;

public class RequestCacheLatModel {

    private Double latitude;
    private Double longitude;
    private Boolean onlyRefresh;

    /**
     * Takes longitude before latitude, the reverse of the field order, so callers must pass the
     * coordinates in that order.
     */
    public RequestCacheLatModel(Double longitude, Double latitude, Boolean onlyRefresh) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.onlyRefresh = onlyRefresh;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Boolean getOnlyRefresh() {
        return onlyRefresh;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOnlyRefresh(Boolean over) {
        this.onlyRefresh = over;
    }
}
