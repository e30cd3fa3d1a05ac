/*
 * Binds a video player layout by looking up nine child views by id under a root view and holding
 * them in final fields for typed access. The only ways in are the static inflate and bind methods.
 * inflate puts the layout straight into the given parent and then binds that parent, so the
 * binding's root is the parent itself rather than a new view. Every lookup in bind must succeed,
 * in the order written, or construction stops with a NullPointerException naming the first id not
 * found. Most ids come from the exoplayer library's R class; only the default progress bar id
 * comes from the app's own R.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.zalnonex.app.pandah4a.R;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate this is the caller's parent, so getRoot
   * returns that parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView exoPlayerArtwork;

  @NonNull
  public final AspectRatioFrameLayout exoPlayerContentFrame;

  @NonNull
  public final View exoPlayerControllerPlaceholder;

  @NonNull
  public final ImageView exoPlayerIvMongolianLayerBottom;

  @NonNull
  public final ImageView exoPlayerIvMongolianLayerTop;

  @NonNull
  public final FrameLayout exoPlayerOverlay;

  @NonNull
  public final ProgressBar exoPlayerProgressDefault;

  @NonNull
  public final View exoPlayerShutter;

  @NonNull
  public final SubtitleView exoPlayerSubtitles;

  private LayoutVideoPlayerBinding(@NonNull View rootView, @NonNull ImageView exoPlayerArtwork,
      @NonNull AspectRatioFrameLayout exoPlayerContentFrame,
      @NonNull View exoPlayerControllerPlaceholder,
      @NonNull ImageView exoPlayerIvMongolianLayerBottom,
      @NonNull ImageView exoPlayerIvMongolianLayerTop, @NonNull FrameLayout exoPlayerOverlay,
      @NonNull ProgressBar exoPlayerProgressDefault, @NonNull View exoPlayerShutter,
      @NonNull SubtitleView exoPlayerSubtitles) {
    this.rootView = rootView;
    this.exoPlayerArtwork = exoPlayerArtwork;
    this.exoPlayerContentFrame = exoPlayerContentFrame;
    this.exoPlayerControllerPlaceholder = exoPlayerControllerPlaceholder;
    this.exoPlayerIvMongolianLayerBottom = exoPlayerIvMongolianLayerBottom;
    this.exoPlayerIvMongolianLayerTop = exoPlayerIvMongolianLayerTop;
    this.exoPlayerOverlay = exoPlayerOverlay;
    this.exoPlayerProgressDefault = exoPlayerProgressDefault;
    this.exoPlayerShutter = exoPlayerShutter;
    this.exoPlayerSubtitles = exoPlayerSubtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a real parent, because the layout is added to it during inflation and then searched
   * under it; there is no option to leave it detached.
   */
  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception before inflation, since a null parent would leave nothing
    // to attach the views to or to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // needed, because bind searches the parent directly.
    inflater.inflate(R.layout.layout_video_player, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A labeled block. Every successful lookup falls through to the return at its end, so leaving
    // the block by break happens only on a failed lookup. That path always reaches the throw with
    // id set to the failing view's id.
    missingId: {
      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_artwork;
      ImageView exoPlayerArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerArtwork == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_content_frame;
      AspectRatioFrameLayout exoPlayerContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerContentFrame == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_controller_placeholder;
      View exoPlayerControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControllerPlaceholder == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_iv_mongolian_layer_bottom;
      ImageView exoPlayerIvMongolianLayerBottom = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerIvMongolianLayerBottom == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_iv_mongolian_layer_top;
      ImageView exoPlayerIvMongolianLayerTop = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerIvMongolianLayerTop == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_overlay;
      FrameLayout exoPlayerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerOverlay == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is taken from the app's R class, so the layout must define
      // exo_player_progress_default under the app's resources.
      id = R.id.exo_player_progress_default;
      ProgressBar exoPlayerProgressDefault = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgressDefault == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_shutter;
      View exoPlayerShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerShutter == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_subtitles;
      SubtitleView exoPlayerSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerSubtitles == null) {
        break missingId;
      }

      return new LayoutVideoPlayerBinding(rootView, exoPlayerArtwork, exoPlayerContentFrame,
          exoPlayerControllerPlaceholder, exoPlayerIvMongolianLayerBottom,
          exoPlayerIvMongolianLayerTop, exoPlayerOverlay, exoPlayerProgressDefault,
          exoPlayerShutter, exoPlayerSubtitles);
    }
    // Turns the numeric id into its resource name, so a missing artwork view, for example, is
    // reported by its full name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
