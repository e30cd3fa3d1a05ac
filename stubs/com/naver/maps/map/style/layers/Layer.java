// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn; a style layer keeps the pointer of the native layer it stands for.
package com.naver.maps.map.style.layers;

public abstract class Layer {

    /** The native layer this object stands for (0 when none). */
    protected long nativePtr;

    protected Layer(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    protected Layer() {
    }
}
