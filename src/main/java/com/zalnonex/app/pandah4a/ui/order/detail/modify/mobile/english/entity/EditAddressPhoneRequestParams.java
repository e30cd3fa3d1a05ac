/*
 * Request body for changing the phone number stored on a delivery address: the address id plus the
 * number split into a country code and the telephone itself. It has no Parcel support and is
 * filled either by the full constructor or by the setters.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity;

public class EditAddressPhoneRequestParams {
    private long addressId;
    private String countryCode;
    private String telephone;

    public long getAddressId() {
        return addressId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public EditAddressPhoneRequestParams() {
    }

    /**
     * Stores the three values as given, with no format or null check.
     */
    public EditAddressPhoneRequestParams(long addressId, String countryCode, String telephone) {
        this.addressId = addressId;
        this.countryCode = countryCode;
        this.telephone = telephone;
    }
}
