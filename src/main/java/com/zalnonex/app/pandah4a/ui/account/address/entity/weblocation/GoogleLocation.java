package com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation;

import java.io.Serializable;

/**
 * A place as the map web page and the geocoder return it: the formatted address and the geometry's
 * location (latitude and longitude, as text). getLat and getLng read the geometry's location and
 * give null when it is missing.
 */
public class GoogleLocation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String formatted_address;
    private Geometry geometry;

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public String getLat() {
        return geometry == null || geometry.location == null ? null : geometry.location.lat;
    }

    public String getLng() {
        return geometry == null || geometry.location == null ? null : geometry.location.lng;
    }

    public static class Geometry implements Serializable {

        private static final long serialVersionUID = 1L;

        private Location location;

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }
    }

    public static class Location implements Serializable {

        private static final long serialVersionUID = 1L;

        private String lat;
        private String lng;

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
    }
}
