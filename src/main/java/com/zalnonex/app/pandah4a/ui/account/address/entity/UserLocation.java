/*
 * Holds the user's country, a current position text and its city, coordinates as strings, and a
 * list of saved delivery addresses; it can be built empty or from an Android Location.
 */
package com.zalnonex.app.pandah4a.ui.account.address.entity;

import android.location.Location;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

public class UserLocation extends BaseModel {
    private String country;
    private List<DeliveryAddress> addressList;
    private String  longitude;
    private String  latitude;

    private String currentPositionCity;
    private String currentPosition;


    public UserLocation(){

    }
    /**
     * Copies longitude and latitude as decimal strings through String.valueOf, so 51.5 becomes
     * "51.5"; Java prints values below 0.001 in magnitude in E notation, such as "1.0E-4". A null
     * location leaves both fields null.
     */
    public UserLocation(Location location){
        if (location!=null) {
            this.setLongitude(String.valueOf(location.getLongitude()));
            this.setLatitude(String.valueOf(location.getLatitude()));
        }
    }


    public String getCountry() {
        return country;
    }


    public void setCountry(String country) {
        this.country = country;
    }


    public List<DeliveryAddress> getAddressList() {
        return addressList;
    }


    public void setAddressList(List<DeliveryAddress> addressList) {
        this.addressList = addressList;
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

    public String getCurrentPositionCity() {
        return currentPositionCity;
    }

    public void setCurrentPositionCity(String currentPositionCity) {
        this.currentPositionCity = currentPositionCity;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }
}
