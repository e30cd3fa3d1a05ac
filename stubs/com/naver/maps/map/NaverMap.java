// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; the map controller keeps the camera, the content padding, the
// overlays, the location source and the listeners it is given.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class NaverMap {

    public enum MapType {
        Basic,
        Navi,
        Satellite,
        Hybrid,
        Terrain,
        None
    }

    public interface OnMapClickListener {
        void onMapClick(PointF point, LatLng coord);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** The reason reported for camera moves made by the app. */
    public static final int REASON_DEVELOPER = 0;

    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final LocationOverlay locationOverlay = new LocationOverlay();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666102, 126.9783881), 14.0);
    private int[] contentPadding = new int[4];
    private OnMapClickListener onMapClickListener;
    private LocationSource locationSource;
    private LocationTrackingMode locationTrackingMode = LocationTrackingMode.None;
    private MapType mapType = MapType.Basic;

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.remove(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        contentPadding = new int[]{left, top, right, bottom};
    }

    public int[] getContentPadding() {
        return contentPadding.clone();
    }

    /** Moves the camera at once and tells the listeners, as a move made by the app. */
    public void moveCamera(CameraUpdate update) {
        CameraUpdateParams params = update.params;
        LatLng target = params.target != null ? params.target : cameraPosition.target;
        double zoom = params.zoom != null ? params.zoom : cameraPosition.zoom;
        cameraPosition = new CameraPosition(target, zoom);
        for (OnCameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            listener.onCameraChange(REASON_DEVELOPER, false);
        }
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    public LocationOverlay getLocationOverlay() {
        return locationOverlay;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapType getMapType() {
        return mapType;
    }

    public void setMapType(MapType mapType) {
        this.mapType = mapType;
    }

    public LocationTrackingMode getLocationTrackingMode() {
        return locationTrackingMode;
    }

    public void setLocationTrackingMode(LocationTrackingMode mode) {
        this.locationTrackingMode = mode;
    }

    public void addOverlay(Overlay overlay) {
        if (!overlays.contains(overlay)) {
            overlays.add(overlay);
        }
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** The overlays put on this map. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }
}
