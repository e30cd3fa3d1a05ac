/*
 * Holds location defaults in milliseconds, plus factories for the extras Bundle that tags a
 * location with its source.
 */
package com.ixrotix.panda.android.lib.location.config;

import android.os.Bundle;

public interface LocationConst {

    /**
     * LocationRequestOptions starts its timeout from this value.
     */
    long DEFAULT_TIMEOUT = 5000;
    long DEFAULT_ACCURATE_DELAY = 3000;

    String KEY_LOCATION_SOURCE = "key_location_source";
    //定位来源
    String SOURCE_GOOGLE = "Google";
    String SOURCE_NATIVE = "native";

    /**
     * Each call returns a new Bundle, so a caller can add keys to it without affecting other
     * callers.
     */
    static Bundle createGoogleLocationExtra() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LOCATION_SOURCE, SOURCE_GOOGLE);
        return bundle;
    }

    static Bundle createNativeLocationExtra() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LOCATION_SOURCE, SOURCE_NATIVE);
        return bundle;
    }
}
