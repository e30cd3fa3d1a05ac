/*
 * Holds the address attached to an order: id, contact name, phone, address text, and longitude and
 * latitude as strings. One setAddress overload fills this model from a DeliveryAddress, which
 * links the address book model to the order model.
 */
package com.zalnonex.app.pandah4a.model.order;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.model.address.DeliveryAddress;

public class Address extends BaseModel {
    private long addressId;
    private String connectName;
    private String telephone;
    private String address;
    private String longitude;
    private String latitude;

    public String getAddress() {
        return address;
    }

    public long getAddressId() {
        return addressId;
    }

    /**
     * String.valueOf of the id, so 1024 gives "1024" and an unset id gives "0".
     */
    public String getAddressIdStr() {
        return String.valueOf(getAddressId());
    }

    public String getConnectName() {
        return connectName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Copies the id, contact, telephone and location from the DeliveryAddress. A null argument
     * leaves every field unchanged. This overload never touches latitude or longitude, so they
     * keep any earlier values.
     */
    public void setAddress(DeliveryAddress deliveryAddress) {
        if (deliveryAddress != null) {
            setAddressId(deliveryAddress.getAddressId());
            setConnectName(deliveryAddress.getAddConnect());
            setTelephone(deliveryAddress.getAddConnTel());
            setAddress(deliveryAddress.getAddLocation());
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setConnectName(String connectName) {
        this.connectName = connectName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
