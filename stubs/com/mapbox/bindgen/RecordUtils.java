// Stand-in for the Mapbox Maps SDK v10/v11 and Mapbox Common (com.mapbox.maps:android is not served on
// Maven Central). Nothing is drawn and no tile or style server is reached; the text form of record fields.
package com.mapbox.bindgen;

public final class RecordUtils {

    private RecordUtils() {
    }

    public static String fieldToString(Object field) {
        return String.valueOf(field);
    }
}
