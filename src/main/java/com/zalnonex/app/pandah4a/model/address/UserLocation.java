/*
 * Carries the customer's position: coordinates as strings, country, current position text and
 * city, and a list of DeliveryAddress entries. One constructor fills only the coordinates from an
 * Android Location; every other field is set through setters.
 */
package com.zalnonex.app.pandah4a.model.address;

import android.location.Location;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;

/**
 * 顾客坐标
 */
public class UserLocation extends BaseModel {

    private String country;
    private String currentPosition;
    private String currentPositionCity;
    private String longitude;
    private String latitude;
    /**
     * Neither constructor fills this list, so it stays null until setAddressList is called.
     */
    private List<DeliveryAddress> addressList;

    public UserLocation() {
    }

    /**
     * A null location leaves longitude and latitude null instead of failing. Otherwise each double
     * becomes text through String.valueOf, so 51.5 is stored as "51.5".
     */
    public UserLocation(Location location) {
        if (location != null) {
            setLongitude(String.valueOf(location.getLongitude()));
            setLatitude(String.valueOf(location.getLatitude()));
        }
    }

    public List<DeliveryAddress> getAddressList() {
        return addressList;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public String getCurrentPositionCity() {
        return currentPositionCity;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setAddressList(List<DeliveryAddress> addressList) {
        this.addressList = addressList;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setCurrentPositionCity(String currentPositionCity) {
        this.currentPositionCity = currentPositionCity;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
