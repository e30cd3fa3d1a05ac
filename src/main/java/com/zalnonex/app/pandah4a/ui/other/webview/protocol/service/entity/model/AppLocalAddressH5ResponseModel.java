package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * The app's local address handed to the H5 page: the saved address or the location fix, with the
 * fresh platform's city, portal and region when one is known.
 */
public class AppLocalAddressH5ResponseModel extends BaseH5ResponseModel {

    private String countryCode;
    private String longitude;
    private String latitude;
    private String city;
    private String address;
    private String zipCode;
    private long cityId;
    private String portalId;
    private String regionId;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getPortalId() {
        return portalId;
    }

    public void setPortalId(String portalId) {
        this.portalId = portalId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
