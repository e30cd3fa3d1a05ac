// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; the map view is an empty frame that owns its map controller and
// its plugins.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class MapView extends FrameLayout {

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final Map<String, Object> plugins = new HashMap<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** The same controller, under the name the v11 SDK gives the deprecated accessor. */
    public MapboxMap getMapboxMapDeprecated() {
        return mapboxMap;
    }

    /** The plugin kept under the id, created on first use. */
    @SuppressWarnings("unchecked")
    public <T> T getPlugin(String id, Supplier<T> factory) {
        Object plugin = plugins.get(id);
        if (plugin == null) {
            plugin = factory.get();
            plugins.put(id, plugin);
        }
        return (T) plugin;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        plugins.clear();
    }
}
