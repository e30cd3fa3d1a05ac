// Stand-in for the Mapbox Maps SDK v10/v11 and Mapbox Common (com.mapbox.maps:android is not served on
// Maven Central). Nothing is drawn and no tile or style server is reached; either a value or an error.
package com.mapbox.bindgen;

public final class Expected<E, V> {

    private final E error;
    private final V value;

    private Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> value(V value) {
        return new Expected<>(null, value);
    }

    public static <E, V> Expected<E, V> error(E error) {
        return new Expected<>(error, null);
    }

    public V getValue() {
        return value;
    }

    public E getError() {
        return error;
    }

    public boolean isValue() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }
}
