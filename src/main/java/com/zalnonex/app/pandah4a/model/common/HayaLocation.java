package com.zalnonex.app.pandah4a.model.common;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * A place picked in the address search (or from the search history): its name, coordinates as
 * text, country and the map service's place id.
 */
public class HayaLocation extends BaseModel {

    private String addressName;
    private String lat;
    private String lng;
    private String country;
    private String placeId;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
