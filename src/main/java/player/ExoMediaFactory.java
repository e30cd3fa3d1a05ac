/*
 * Creates ExoPlayer media sources for a URI, choosing DASH, SmoothStreaming, HLS or a plain
 * extractor source from the content type. The data source factories combine a shared static
 * bandwidth meter with an HTTP factory built from the user agent. A DefaultTrackSelector with
 * adaptive selection is built once and exposed for the player.
 */
package player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

public class ExoMediaFactory {
  /**
   * Static, so every instance reports to the same bandwidth meter.
   */
  private static final DefaultBandwidthMeter bandwidthMeter =
          new DefaultBandwidthMeter();
  private String userAgent;
  private Context context;
  private Handler handler;
  private DataSource.Factory mediaDataSourceFactory; // output DataSource Factory(eg:HttpDataSource.Factory)
  private DefaultTrackSelector trackSelector;

  public ExoMediaFactory(Context context) {
    this(context, "exo_video_view");
  }

  public ExoMediaFactory(Context context, String userAgent) {
    // userAgent and context are assigned before createDataSourceFactory, because the factory
    // builders read both fields.
    this.userAgent = userAgent;
    this.context = context;
    //HttpDataSource.Factory / FileDataSource.Factory
    this.mediaDataSourceFactory = createDataSourceFactory(true);
    // new Handler() binds to the constructing thread's Looper, so the constructor must run on a
    // thread that has one; this handler is later passed to ExtractorMediaSource.
    handler = new Handler();
    AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
    trackSelector = new DefaultTrackSelector(factory);
  }

  private DataSource.Factory createDataSourceFactory(boolean useBandwidthMeter) {
    return buildDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
  }

  /**
   * Returns a new DataSource factory.
   *
   * @param bandwidthMeter The bandwidth meter to be used by the returned data source factory.
   * @return A new DataSource factory.
   */
  public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
    // DefaultDataSourceFactory uses the HTTP factory for http and https URIs and handles local
    // schemes such as file, asset and content itself.
    return new DefaultDataSourceFactory(context, bandwidthMeter,
            buildHttpDataSourceFactory(bandwidthMeter));
  }

  /**
   * Returns a new HttpDataSource factory.
   *
   * @param bandwidthMeter The bandwidth meter to be used by the returned data source factory.
   * @return A new HttpDataSource factory.
   */
  public HttpDataSource.Factory buildHttpDataSourceFactory(
          DefaultBandwidthMeter bandwidthMeter) {
    // Connect and read timeouts are 8000 ms each; the final true allows redirects between HTTP and
    // HTTPS.
    return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter, 8000,
            8000, true);
  }

  public DefaultTrackSelector getTrackSelector() {
    return trackSelector;
  }

  //Create media source according to video type
  public MediaSource buildMediaSource(Uri uri, String extension) {
    @C.ContentType int type;
    // With no extension the type is inferred from the URI path. Otherwise the extension gets a
    // leading dot so it reads as a file name; e.g. "m3u8" becomes ".m3u8" and infers TYPE_HLS.
    if (TextUtils.isEmpty(extension)) {
      type = Util.inferContentType(uri);
    } else {
      type = Util.inferContentType("." + extension);
    }
    switch (type) {
      case C.TYPE_DASH:
        // For DASH and SmoothStreaming the media chunks use the metered factory, while the
        // manifest is fetched through a factory built without the bandwidth meter.
        return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                createDataSourceFactory(false)).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
      case C.TYPE_SS:
        return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                createDataSourceFactory(false)).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
      case C.TYPE_HLS:
        return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
      case C.TYPE_OTHER:
        return new ExtractorMediaSource(uri, mediaDataSourceFactory,
                new DefaultExtractorsFactory(), handler, null);
      default: {
        throw new IllegalStateException("Unsupported type: " + type);
      }
    }
  }
}
