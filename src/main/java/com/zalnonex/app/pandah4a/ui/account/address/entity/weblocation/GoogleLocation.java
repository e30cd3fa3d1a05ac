package com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation;

import java.io.Serializable;
import java.util.List;

/**
 * A place as the map web page and the geocoder return it: the formatted address and the geometry's
 * location (latitude and longitude, as text). getLat and getLng read the geometry's location and
 * give null when it is missing.
 */
public class GoogleLocation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String formatted_address;
    private Geometry geometry;
    private List<AddressComponent> address_components;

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

    public List<AddressComponent> getAddress_components() {
        return address_components;
    }

    public void setAddress_components(List<AddressComponent> address_components) {
        this.address_components = address_components;
    }

    /**
     * The first address component whose types hold findType (as GoogleLocationModel finds it);
     * null for an empty type, no components or no match.
     */
    public AddressComponent forechComponent(String findType) {
        if (findType == null || findType.isEmpty() || address_components == null) {
            return null;
        }
        for (AddressComponent item : address_components) {
            if (item != null && item.types != null && item.types.contains(findType)) {
                return item;
            }
        }
        return null;
    }

    /**
     * One address component of the geocoder's reply: long and short name and its type tags.
     */
    public static class AddressComponent implements Serializable {

        private static final long serialVersionUID = 1L;

        private String long_name;
        private String short_name;
        private List<String> types;

        public String getLong_name() {
            return long_name;
        }

        public void setLong_name(String long_name) {
            this.long_name = long_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public List<String> getTypes() {
            return types;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }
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
