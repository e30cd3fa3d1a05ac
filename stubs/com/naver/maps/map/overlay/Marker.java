// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; a marker: position, icon, size and caption.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public class Marker extends Overlay {

    private LatLng position;
    private OverlayImage icon;
    private int width;
    private int height;
    private String captionText = "";
    private boolean hideCollidedMarkers;
    private boolean iconPerspectiveEnabled;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public OverlayImage getIcon() {
        return icon;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public boolean isHideCollidedMarkers() {
        return hideCollidedMarkers;
    }

    public void setHideCollidedMarkers(boolean hideCollidedMarkers) {
        this.hideCollidedMarkers = hideCollidedMarkers;
    }

    public boolean isIconPerspectiveEnabled() {
        return iconPerspectiveEnabled;
    }

    public void setIconPerspectiveEnabled(boolean iconPerspectiveEnabled) {
        this.iconPerspectiveEnabled = iconPerspectiveEnabled;
    }
}
