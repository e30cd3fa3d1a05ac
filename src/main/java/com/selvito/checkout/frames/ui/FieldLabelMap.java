/*
 * Maps billing field names to the string resource ids used as their row titles; BillingView builds
 * a row only for a field whose name is a key here, so an unlisted name never appears in the form.
 */
package com.selvito.checkout.frames.ui;

import java.util.HashMap;

import qualano.res.StringIds;

public final class FieldLabelMap extends HashMap<String, Integer> {

    public FieldLabelMap() {
        put("country", StringIds.country);
        put("province", StringIds.province);
        put("address", StringIds.address);
        put("city", StringIds.city);
        put("postalCode", StringIds.postalCode);
        put("email", StringIds.email);
        put("firstName", StringIds.firstName);
        put("lastName", StringIds.lastName);
        put("jpFirstName", StringIds.jpFirstName);
        put("jpLastName", StringIds.jpLastName);
        put("birthDate", StringIds.birthDate);
        put("phone", StringIds.phone);
        put("street", StringIds.street);
        put("number", StringIds.number);
        put("identityNumber", StringIds.identityNumber);
    }
}
