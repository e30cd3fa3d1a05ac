/*
 * Describes a playable media item by its name, resource Uri and file extension.
 */
package com.ixrotix.panda.android.lib.exoplayer.media;

import android.net.Uri;

public interface ExoMediaSource {
    /**
     * 媒体的名字
     */
    String name();

    /**
     * 媒体的资源地址
     */
    Uri uri();

    /**
     * 媒体的扩展名
     */
    String extension();
}
