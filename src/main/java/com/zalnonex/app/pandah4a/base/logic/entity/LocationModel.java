package com.zalnonex.app.pandah4a.base.logic.entity;

import android.location.Location;

/**
 * A located point: longitude and latitude as strings (longitude first in the constructor), and
 * whether the fix came from a mock provider.
 */
public class LocationModel {

    private String longitude;
    private String latitude;
    private boolean fromMockProvider;

    /**
     * The position text and the city name saved with a city location.
     */
    private String location;

    private String city;

    public LocationModel() {
    }

    public LocationModel(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public LocationModel(Location location) {
        this(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        this.fromMockProvider = location.isFromMockProvider();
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

    public boolean isFromMockProvider() {
        return fromMockProvider;
    }

    public void setFromMockProvider(boolean fromMockProvider) {
        this.fromMockProvider = fromMockProvider;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
