/*
 * Classifies ExoPlayer playback errors to decide whether a source should be reloaded.
 */
package com.ixrotix.panda.android.lib.exoplayer.utils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public class ExceptionUtils {

    public static boolean isSpecialLiveIOException(ExoPlaybackException e){
        // True only for source errors caused by a playlist reset or by falling behind the live
        // window. Null gives false.
        return e!=null && e.type == ExoPlaybackException.TYPE_SOURCE
                && (e.getSourceException() instanceof HlsPlaylistTracker.PlaylistResetException
                || e.getSourceException() instanceof BehindLiveWindowException);
    }

    /**
     * 是否需要重新加载资源，比如 HttpDataSource.InvalidResponseCodeException ， 404 资源不存在的异常
     */
    public static boolean isNeedReloadResource(ExoPlaybackException error) {
        // A response-code cause decides the result on its own: 404 gives true, and any other code,
        // such as 500, gives false without trying the live checks.
        if (error != null && error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
            return (((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 404);
        }
        return ExceptionUtils.isSpecialLiveIOException(error);
    }
}
