/*
 * Wraps a layout whose root is itself an ExoVideoView, so the binding has no children to find.
 * inflate creates the view and passes it to bind. bind checks for null, casts the root and stores
 * it both as the root and as evvVideoPlayer.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.exoplayer.widget.ExoVideoView;

public final class LayoutVideoBinding implements ViewBinding {
  @NonNull
  private final ExoVideoView rootView;

  /**
   * Refers to the same instance as rootView; both names point to the single player view.
   */
  @NonNull
  public final ExoVideoView evvVideoPlayer;

  private LayoutVideoBinding(@NonNull ExoVideoView rootView,
      @NonNull ExoVideoView evvVideoPlayer) {
    this.rootView = rootView;
    this.evvVideoPlayer = evvVideoPlayer;
  }

  @Override
  @NonNull
  public ExoVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose non-null fields were null; the explicit check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ExoVideoView evvVideoPlayer = (ExoVideoView) rootView;

    return new LayoutVideoBinding((ExoVideoView) rootView, evvVideoPlayer);
  }
}
