/*
 * Abstract map source whose URL and tileset are read and written through private native methods.
 * The public no-argument constructor only runs Source's default constructor, while the @Keep one
 * wraps an existing native pointer.
 */
package com.naver.maps.map.style.sources;

import androidx.annotation.UiThread;

import androidx.annotation.Keep;

@UiThread
public abstract class TilesetSource extends Source {

    @Keep
    TilesetSource(long nativePtr) {
        super(nativePtr);
    }

    public TilesetSource() {}

    private native String nativeGetUrl();

    private native void nativeSetUrl(String url);

    private native Tileset nativeGetTileset();

    private native void nativeSetTileset(Tileset tileset);

    /**
     * The applied tileset is read separately from the one that was set, and it has no setter.
     */
    private native Tileset nativeGetAppliedTileset();

}
