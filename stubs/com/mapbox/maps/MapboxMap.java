// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn and no tile or style server is reached; the map controller keeps the camera, the style and the listeners
// it is given, and converts between coordinates and screen pixels with the Web Mercator projection
// (512-pixel tiles) over the map view's size.
package com.mapbox.maps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.common.Cancelable;
import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapboxMap {

    private static final double TILE_SIZE = 512.0;
    private static final double EARTH_RADIUS_M = 6378137.0;
    private static final double MAX_LATITUDE = 85.051128779806;
    private static final double MAX_ZOOM = 22.0;

    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, List<Object>> listeners = new HashMap<>();
    private final List<MapLoadingErrorCallback> loadingErrorCallbacks = new ArrayList<>();
    private final List<ClickInteraction> interactions = new ArrayList<>();

    private Point center = Point.fromLngLat(0.0, 0.0);
    private EdgeInsets padding = new EdgeInsets(0.0, 0.0, 0.0, 0.0);
    private double zoom;
    private double bearing;
    private double pitch;
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    // ---- style ----

    public void loadStyle(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        Style loading = new Style(styleUri);
        style = loading;
        main.post(() -> {
            if (style == loading) {
                loading.markLoaded();
                if (onStyleLoaded != null) {
                    onStyleLoaded.onStyleLoaded(loading);
                }
            }
        });
    }

    public void loadStyle(String styleUri) {
        loadStyle(styleUri, null);
    }

    /** The style once it has loaded, else null. */
    public Style getStyleDeprecated() {
        return style != null && style.isStyleLoaded() ? style : null;
    }

    public Style getStyle() {
        return getStyleDeprecated();
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        Style current = style;
        if (current == null) {
            return;
        }
        main.post(() -> {
            if (current.isStyleLoaded()) {
                onStyleLoaded.onStyleLoaded(current);
            }
        });
    }

    public boolean isValid() {
        return true;
    }

    public Cancelable subscribeMapLoadingError(MapLoadingErrorCallback callback) {
        loadingErrorCallbacks.add(callback);
        return () -> loadingErrorCallbacks.remove(callback);
    }

    // ---- camera ----

    public CameraState getCameraState() {
        return new CameraState(center, padding, zoom, bearing, pitch);
    }

    public void setCamera(CameraOptions options) {
        if (options == null) {
            return;
        }
        if (options.getCenter() != null) {
            center = options.getCenter();
        }
        if (options.getPadding() != null) {
            padding = options.getPadding();
        }
        if (options.getZoom() != null) {
            zoom = clampZoom(options.getZoom());
        }
        if (options.getBearing() != null) {
            bearing = options.getBearing();
        }
        if (options.getPitch() != null) {
            pitch = options.getPitch();
        }
    }

    public Size getSize() {
        return new Size(mapView.getWidth(), mapView.getHeight());
    }

    public double getMetersPerPixelAtLatitude(double latitude, double zoom) {
        return Math.cos(Math.toRadians(clampLatitude(latitude))) * 2.0 * Math.PI * EARTH_RADIUS_M / worldSize(zoom);
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        return getMetersPerPixelAtLatitude(latitude, zoom);
    }

    public ScreenCoordinate pixelForCoordinate(Point point) {
        double world = worldSize(zoom);
        double[] c = project(center, world);
        double[] p = project(point, world);
        double[] anchor = viewportCenter(padding, getSize());
        return new ScreenCoordinate(anchor[0] + (p[0] - c[0]), anchor[1] + (p[1] - c[1]));
    }

    public Point coordinateForPixel(ScreenCoordinate pixel) {
        double world = worldSize(zoom);
        double[] c = project(center, world);
        double[] anchor = viewportCenter(padding, getSize());
        return unproject(c[0] + (pixel.getX() - anchor[0]), c[1] + (pixel.getY() - anchor[1]), world);
    }

    /** The camera that shows all the points inside the map less the padding. */
    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding, Double bearing, Double pitch) {
        Size size = getSize();
        EdgeInsets insets = padding == null ? new EdgeInsets(0.0, 0.0, 0.0, 0.0) : padding;
        double width = size.getWidth() - insets.getLeft() - insets.getRight();
        double height = size.getHeight() - insets.getTop() - insets.getBottom();
        return fit(coordinates, width, height, insets, bearing, pitch, 0.0, 0.0);
    }

    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding, Double bearing) {
        return cameraForCoordinates(coordinates, padding, bearing, null);
    }

    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding) {
        return cameraForCoordinates(coordinates, padding, null, null);
    }

    /** The camera that shows all the points inside the given screen box. */
    public CameraOptions cameraForCoordinates(List<Point> coordinates, CameraOptions camera, ScreenBox box) {
        Size size = getSize();
        double width = box.getMax().getX() - box.getMin().getX();
        double height = box.getMax().getY() - box.getMin().getY();
        EdgeInsets insets = camera != null && camera.getPadding() != null ? camera.getPadding() : padding;
        double[] viewportCenter = viewportCenter(insets, size);
        double offsetX = (box.getMin().getX() + box.getMax().getX()) / 2.0 - viewportCenter[0];
        double offsetY = (box.getMin().getY() + box.getMax().getY()) / 2.0 - viewportCenter[1];
        return fit(coordinates, width, height, insets,
                camera == null ? null : camera.getBearing(), camera == null ? null : camera.getPitch(), offsetX, offsetY);
    }

    /**
     * The camera that shows all the points inside the camera's padding plus coordinatesPadding, its
     * zoom capped at maxZoom and its centre moved by offset, handed to result.
     */
    public void cameraForCoordinates(List<Point> coordinates, CameraOptions camera, EdgeInsets coordinatesPadding,
            Double maxZoom, ScreenCoordinate offset, Function1<CameraOptions, Unit> result) {
        Size size = getSize();
        EdgeInsets cameraPadding = camera != null && camera.getPadding() != null ? camera.getPadding() : padding;
        EdgeInsets extra = coordinatesPadding == null ? new EdgeInsets(0.0, 0.0, 0.0, 0.0) : coordinatesPadding;
        EdgeInsets insets = new EdgeInsets(cameraPadding.getTop() + extra.getTop(), cameraPadding.getLeft() + extra.getLeft(),
                cameraPadding.getBottom() + extra.getBottom(), cameraPadding.getRight() + extra.getRight());
        double width = size.getWidth() - insets.getLeft() - insets.getRight();
        double height = size.getHeight() - insets.getTop() - insets.getBottom();
        CameraOptions fitted = fit(coordinates, width, height, insets,
                camera == null ? null : camera.getBearing(), camera == null ? null : camera.getPitch(),
                offset == null ? 0.0 : offset.getX(), offset == null ? 0.0 : offset.getY());
        CameraOptions.Builder builder = fitted.toBuilder().padding(cameraPadding);
        if (maxZoom != null && fitted.getZoom() != null && fitted.getZoom() > maxZoom) {
            builder.zoom(maxZoom);
        }
        result.invoke(builder.build());
    }

    private CameraOptions fit(List<Point> coordinates, double width, double height, EdgeInsets insets,
                              Double bearing, Double pitch, double offsetX, double offsetY) {
        CameraOptions.Builder builder = new CameraOptions.Builder().padding(insets).bearing(bearing).pitch(pitch);
        if (coordinates == null || coordinates.isEmpty()) {
            return builder.build();
        }
        double minX = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (Point point : coordinates) {
            double[] p = project(point, TILE_SIZE);
            minX = Math.min(minX, p[0]);
            maxX = Math.max(maxX, p[0]);
            minY = Math.min(minY, p[1]);
            maxY = Math.max(maxY, p[1]);
        }
        double spanX = maxX - minX;
        double spanY = maxY - minY;
        double fitZoom = MAX_ZOOM;
        if (width > 0 && height > 0 && (spanX > 0 || spanY > 0)) {
            double scale = Math.min(spanX > 0 ? width / spanX : Double.MAX_VALUE, spanY > 0 ? height / spanY : Double.MAX_VALUE);
            fitZoom = clampZoom(Math.log(scale) / Math.log(2.0));
        } else if (width <= 0 || height <= 0) {
            fitZoom = zoom;
        }
        double world = worldSize(fitZoom);
        double factor = world / TILE_SIZE;
        Point middle = unproject((minX + maxX) / 2.0 * factor - offsetX, (minY + maxY) / 2.0 * factor - offsetY, world);
        return builder.center(middle).zoom(fitZoom).build();
    }

    // ---- interactions and gesture listeners ----

    public Cancelable addInteraction(ClickInteraction interaction) {
        interactions.add(interaction);
        return () -> interactions.remove(interaction);
    }

    public List<ClickInteraction> getInteractions() {
        return new ArrayList<>(interactions);
    }

    /** The listeners of one kind registered on this map (the gesture plugin keeps them here). */
    @SuppressWarnings("unchecked")
    public <T> List<T> listenersOf(Class<T> type) {
        List<Object> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        return (List<T>) list;
    }

    // ---- projection ----

    private static double worldSize(double zoom) {
        return TILE_SIZE * Math.pow(2.0, zoom);
    }

    private static double clampZoom(double value) {
        return Math.max(0.0, Math.min(MAX_ZOOM, value));
    }

    private static double clampLatitude(double latitude) {
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
    }

    private static double[] project(Point point, double world) {
        double x = (point.longitude() + 180.0) / 360.0 * world;
        double sin = Math.sin(Math.toRadians(clampLatitude(point.latitude())));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[]{x, y};
    }

    private static Point unproject(double x, double y, double world) {
        double longitude = x / world * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return Point.fromLngLat(longitude, latitude);
    }

    private static double[] viewportCenter(EdgeInsets insets, Size size) {
        EdgeInsets p = insets == null ? new EdgeInsets(0.0, 0.0, 0.0, 0.0) : insets;
        double x = p.getLeft() + (size.getWidth() - p.getLeft() - p.getRight()) / 2.0;
        double y = p.getTop() + (size.getHeight() - p.getTop() - p.getBottom()) / 2.0;
        return new double[]{x, y};
    }
}
