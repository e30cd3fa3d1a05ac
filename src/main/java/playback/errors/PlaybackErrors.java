/*
 * Decides whether an ExoPlayer error counts as recoverable. It counts when the cause is an HTTP
 * 404 from the data source, or when it is a source error from an HLS playlist reset or from
 * falling behind the live window. A null exception is never recoverable.
 */
package playback.errors;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public class PlaybackErrors {
    public static boolean isRecoverableSourceError(ExoPlaybackException exoPlaybackException) {
        if (exoPlaybackException == null) return false;

        Throwable cause = exoPlaybackException.getCause();
        // An HTTP error with any other code returns false at once and skips the live-window check,
        // so a 500 response yields false.
        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException httpSourceError = (HttpDataSource.InvalidResponseCodeException)cause;
            return httpSourceError.responseCode == 404;
        }

        return isLiveWindowReset(exoPlaybackException);
    }

    public static boolean isLiveWindowReset(ExoPlaybackException exoPlaybackException) {
        // The type is checked first, so getSourceException() is only reached for TYPE_SOURCE
        // errors.
        return null != exoPlaybackException
                && exoPlaybackException.type == ExoPlaybackException.TYPE_SOURCE
                && (exoPlaybackException.getSourceException() instanceof HlsPlaylistTracker.PlaylistResetException
                || exoPlaybackException.getSourceException() instanceof BehindLiveWindowException);
    }
}
