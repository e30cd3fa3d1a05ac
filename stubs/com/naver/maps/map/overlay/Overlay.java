// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; an overlay keeps the map it is put on and its tag.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {

    private NaverMap map;
    private Object tag;
    private int zIndex;
    private boolean visible = true;

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        if (this.map != null) {
            this.map.removeOverlay(this);
        }
        this.map = map;
        if (map != null) {
            map.addOverlay(this);
        }
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
