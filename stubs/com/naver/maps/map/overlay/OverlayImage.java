// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). Nothing is
// drawn and no Naver server is reached; an overlay's image.
package com.naver.maps.map.overlay;

import android.content.Context;
import android.graphics.Bitmap;

public final class OverlayImage {

    private final Bitmap bitmap;

    private OverlayImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static OverlayImage fromBitmap(Bitmap bitmap) {
        return new OverlayImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getBitmap(Context context) {
        return bitmap;
    }
}
