// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). The tile
// URL templates a tiled source reads from.
package com.naver.maps.map.style.sources;

public class Tileset {

    private final String[] tiles;

    public Tileset(String... tiles) {
        this.tiles = tiles;
    }

    public String[] getTiles() {
        return tiles;
    }
}
