/*
 * Package-private settings holder for compression. It starts with only a cache directory, zero
 * size and dimension limits, JPEG output and a gear value of 3.
 */
package com.ixrotix.panda.android.lib.luban;

import android.graphics.Bitmap;

import java.io.File;

class LubanBuilder {
    File               cacheDir;
    int                maxSize;
    int                maxWidth;
    int                maxHeight;
    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    int                   gear           = 3;

    LubanBuilder(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
