// Stand-in for the Mapbox Maps SDK v10/v11 and Mapbox Common (com.mapbox.maps:android is not served on
// Maven Central). Nothing is drawn and no tile or style server is reached; a generic value (null, boolean, number, text, list or map) passed to style functions.
package com.mapbox.bindgen;

import java.util.HashMap;
import java.util.List;

public class Value {

    private final Object contents;

    public Value(boolean value) {
        this.contents = value;
    }

    public Value(long value) {
        this.contents = value;
    }

    public Value(double value) {
        this.contents = value;
    }

    public Value(String value) {
        this.contents = value;
    }

    public Value(List<Value> value) {
        this.contents = value;
    }

    public Value(HashMap<String, Value> value) {
        this.contents = value;
    }

    public static Value nullValue() {
        return new Value((String) null);
    }

    public Object getContents() {
        return contents;
    }

    @Override
    public String toString() {
        return String.valueOf(contents);
    }
}
