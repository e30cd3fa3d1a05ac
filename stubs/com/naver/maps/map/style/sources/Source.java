// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// loaded; a style source keeps the pointer of the native source it stands for.
package com.naver.maps.map.style.sources;

public abstract class Source {

    /** The native source this object stands for (0 when none). */
    protected long nativePtr;

    protected Source(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    protected Source() {
    }
}
