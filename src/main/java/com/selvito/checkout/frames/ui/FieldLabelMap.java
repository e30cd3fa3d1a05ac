package com.selvito.checkout.frames.ui;

import java.util.HashMap;

import qualano.res.StringRes2;

/**
 * Field names that get a form row, mapped to their title string resource. BillingView skips any
 * field whose name is not listed here.
 */
public final class FieldLabelMap extends HashMap<String, Integer> {

    public FieldLabelMap() {
        put("country", StringRes2.country);
        put("province", StringRes2.province);
        put("address", StringRes2.address);
        put("city", StringRes2.city);
        put("postalCode", StringRes2.postalCode);
        put("email", StringRes2.email);
        put("firstName", StringRes2.firstName);
        put("lastName", StringRes2.lastName);
        put("jpFirstName", StringRes2.jpFirstName);
        put("jpLastName", StringRes2.jpLastName);
        put("birthDate", StringRes2.birthDate);
        put("phone", StringRes2.phone);
        put("street", StringRes2.street);
        put("number", StringRes2.number);
        put("identityNumber", StringRes2.identityNumber);
    }
}
