// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; the map's style: its URI and the images, sources and layers added to it.
package com.mapbox.maps;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final String styleURI;
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private final Map<String, Object> sources = new LinkedHashMap<>();
    private final List<String> layerOrder = new ArrayList<>();
    private final Map<String, Object> layers = new LinkedHashMap<>();
    private boolean loaded;

    public Style(String styleURI) {
        this.styleURI = styleURI;
    }

    void markLoaded() {
        loaded = true;
    }

    public String getStyleURI() {
        return styleURI;
    }

    public boolean isStyleLoaded() {
        return loaded;
    }

    public void addImage(String imageId, Bitmap bitmap) {
        images.put(imageId, bitmap);
    }

    public Bitmap getStyleImage(String imageId) {
        return images.get(imageId);
    }

    public boolean hasStyleImage(String imageId) {
        return images.containsKey(imageId);
    }

    public void removeStyleImage(String imageId) {
        images.remove(imageId);
    }

    public boolean styleLayerExists(String layerId) {
        return layers.containsKey(layerId);
    }

    public boolean styleSourceExists(String sourceId) {
        return sources.containsKey(sourceId);
    }

    public boolean removeStyleLayer(String layerId) {
        layerOrder.remove(layerId);
        return layers.remove(layerId) != null;
    }

    public boolean removeStyleSource(String sourceId) {
        return sources.remove(sourceId) != null;
    }

    /** The layers in their order; the type is the layer object's class name. */
    public List<StyleObjectInfo> getStyleLayers() {
        List<StyleObjectInfo> result = new ArrayList<>();
        for (String layerId : layerOrder) {
            result.add(new StyleObjectInfo(layerId, typeOf(layers.get(layerId))));
        }
        return result;
    }

    /** The sources in the order they were added; the type is the source object's class name. */
    public List<StyleObjectInfo> getStyleSources() {
        List<StyleObjectInfo> result = new ArrayList<>();
        for (Map.Entry<String, Object> entry : sources.entrySet()) {
            result.add(new StyleObjectInfo(entry.getKey(), typeOf(entry.getValue())));
        }
        return result;
    }

    private static String typeOf(Object styleObject) {
        return styleObject == null ? "" : styleObject.getClass().getSimpleName();
    }

    /** Keeps a layer object under its id, at the given position. */
    public void putStyleLayer(String layerId, Object layer, LayerPosition position) {
        layerOrder.remove(layerId);
        int index = layerOrder.size();
        if (position != null) {
            if (position.getBelow() != null && layerOrder.contains(position.getBelow())) {
                index = layerOrder.indexOf(position.getBelow());
            } else if (position.getAbove() != null && layerOrder.contains(position.getAbove())) {
                index = layerOrder.indexOf(position.getAbove()) + 1;
            } else if (position.getAt() != null) {
                index = Math.max(0, Math.min(position.getAt(), layerOrder.size()));
            }
        }
        layerOrder.add(index, layerId);
        layers.put(layerId, layer);
    }

    public Object findStyleLayer(String layerId) {
        return layers.get(layerId);
    }

    /** Keeps a source object under its id. */
    public void putStyleSource(String sourceId, Object source) {
        sources.put(sourceId, source);
    }

    public Object findStyleSource(String sourceId) {
        return sources.get(sourceId);
    }
}
