package com.zalnonex.app.pandah4a.ui.other.entity;

/**
 * Body of the location change notice: the new coordinates and, when the home address is known, the previous ones.
 */
public class LocationNoticeRequestParams {

    private String latitude;
    private String longitude;
    private String lastLatitude;
    private String lastLongitude;

    public LocationNoticeRequestParams(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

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

    public String getLastLatitude() {
        return lastLatitude;
    }

    public void setLastLatitude(String lastLatitude) {
        this.lastLatitude = lastLatitude;
    }

    public String getLastLongitude() {
        return lastLongitude;
    }

    public void setLastLongitude(String lastLongitude) {
        this.lastLongitude = lastLongitude;
    }
}
