/*
 * Turns positions from several sources (city list items, location models, other app location
 * types, Android Location, delivery addresses and user locations) into one model of a name,
 * longitude, latitude and country, all kept as strings. Most converting constructors delegate to
 * the three- or four-string constructor, and numeric input is turned into text with String.valueOf
 * on the way.
 */
package com.zalnonex.app.pandah4a.model.homepager;

import android.location.Location;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.model.common.HayaLocation;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.entity.LocationCity;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;

public class HomeLocation extends BaseModel {

    public HomeLocation() {
    }

    public String getCountry() {
        return country;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    private String locationName;

    private String latitude;

    private String longitude;

    private String country;

    /**
     * A null item is accepted and leaves every field null. The LocationModel constructor below
     * accepts null the same way but fills only the coordinates, so name and country stay null.
     */
    public HomeLocation(LocationCity.Item item) {
        if (item != null) {
            this.locationName = item.getCityName();
            this.longitude = item.getLongitude();
            this.latitude = item.getLatitude();
            this.country = item.getCountry();
        }
    }

    public HomeLocation(LocationModel model) {
        if (model != null) {
            this.longitude = model.getLongitude();
            this.latitude = model.getLatitude();
        }
    }

    /**
     * Copies the name and coordinates only, so country is left null. The argument is dereferenced
     * at once, so it must not be null; the same holds for every remaining constructor that reads
     * from another object.
     */
    public HomeLocation(HomeLocation location) {
        this(location.getLocationName(), location.getLongitude(), location.getLatitude());
    }

    public HomeLocation(HayaLocation location) {
        this(location.getAddressName(), location.getLng(), location.getLat());
    }

    /**
     * Android Location returns doubles, so this goes through the double overload, and the name
     * becomes an empty string rather than null.
     */
    public HomeLocation(Location location) {
        this(location.getLongitude(), location.getLatitude());
    }

    public HomeLocation(DeliveryAddress address) {
        this(address.getAddLocation(), address.getAddLongitude(), address.getAddLatitude(),
                address.getAddCountry());
    }

    public HomeLocation(UserLocation location) {
        this(location.getCurrentPosition(),
                location.getLongitude(), location.getLatitude(), location.getCountry());
    }

    /**
     * Longitude comes before latitude in every constructor here, and nothing detects the two being
     * passed the other way round.
     */
    public HomeLocation(double longitude, double latitude) {
        this("", longitude, latitude);
    }

    public HomeLocation(String longitude, String latitude) {
        this("", longitude, latitude);
    }

    /**
     * String.valueOf turns 12.5 into "12.5" with no rounding or fixed number of decimals.
     */
    public HomeLocation(String locationName, double longitude, double latitude) {
        this(locationName, String.valueOf(longitude), String.valueOf(latitude));
    }

    public HomeLocation(String locationName, String longitude, String latitude) {
        super();
        this.locationName = locationName;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public HomeLocation(String locationName, String longitude, String latitude, String country) {
        super();
        this.locationName = locationName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
    }
}
