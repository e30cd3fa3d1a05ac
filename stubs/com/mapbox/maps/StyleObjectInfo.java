// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// StyleObjectInfo: the id and the type of a layer or a source of a Style.
package com.mapbox.maps;

public final class StyleObjectInfo {

    private final String id;
    private final String type;

    public StyleObjectInfo(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
