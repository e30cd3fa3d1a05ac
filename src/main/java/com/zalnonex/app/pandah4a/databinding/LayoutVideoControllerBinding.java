/*
 * Binds the layout_video_controller layout: a ConstraintLayout root holding play, pause and audio
 * buttons, position and duration text, and an ExoTimeBar progress bar. inflate builds the tree and
 * passes it to bind. The children are found by IDs from the exoplayer library's R class, not the
 * app's own, so the layout must declare exactly those library IDs. bind resolves all seven
 * children before constructing the holder and throws a NullPointerException naming the first one
 * missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.exoplayer.widget.ExoTimeBar;

public final class LayoutVideoControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from a cast of the root, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout controllerWrapper;

  /**
   * This field and the six that follow are filled from views whose IDs belong to the exoplayer
   * library package, so renaming an ID in the app layout alone would make bind fail.
   */
  @NonNull
  public final ImageButton exoPlayerAudioAbandonPortrait;

  @NonNull
  public final ImageButton exoPlayerAudioPlayPortrait;

  @NonNull
  public final TextView exoPlayerDuration;

  @NonNull
  public final ImageButton exoPlayerPause;

  @NonNull
  public final ImageButton exoPlayerPlay;

  @NonNull
  public final TextView exoPlayerPosition;

  @NonNull
  public final ExoTimeBar exoPlayerProgress;

  private LayoutVideoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controllerWrapper,
      @NonNull ImageButton exoPlayerAudioAbandonPortrait,
      @NonNull ImageButton exoPlayerAudioPlayPortrait, @NonNull TextView exoPlayerDuration,
      @NonNull ImageButton exoPlayerPause, @NonNull ImageButton exoPlayerPlay,
      @NonNull TextView exoPlayerPosition, @NonNull ExoTimeBar exoPlayerProgress) {
    this.rootView = rootView;
    this.controllerWrapper = controllerWrapper;
    this.exoPlayerAudioAbandonPortrait = exoPlayerAudioAbandonPortrait;
    this.exoPlayerAudioPlayPortrait = exoPlayerAudioPlayPortrait;
    this.exoPlayerDuration = exoPlayerDuration;
    this.exoPlayerPause = exoPlayerPause;
    this.exoPlayerPlay = exoPlayerPlay;
    this.exoPlayerPosition = exoPlayerPosition;
    this.exoPlayerProgress = exoPlayerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; when attachToParent is true it is added to the
    // parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControllerBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-ID check.
    ConstraintLayout controllerWrapper = (ConstraintLayout) rootView;

    int id;
    // The seven lookups run in declaration order, and each failure breaks out with id set to the
    // view just tried. For example, if the audio buttons, duration text and pause button are all
    // found but exo_player_play is not, the exception names exo_player_play and position and
    // progress are never looked up.
    missingId: {
      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_audio_abandon_portrait;
      ImageButton exoPlayerAudioAbandonPortrait = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerAudioAbandonPortrait == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_audio_play_portrait;
      ImageButton exoPlayerAudioPlayPortrait = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerAudioPlayPortrait == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_duration;
      TextView exoPlayerDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerDuration == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_pause;
      ImageButton exoPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPause == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_play;
      ImageButton exoPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPlay == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_position;
      TextView exoPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerPosition == null) {
        break missingId;
      }

      id = com.ixrotix.panda.android.lib.exoplayer.R.id.exo_player_progress;
      ExoTimeBar exoPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgress == null) {
        break missingId;
      }

      // Construction is reached only after every lookup returned a view, so each field kept here
      // is non-null for the life of the binding.
      return new LayoutVideoControllerBinding((ConstraintLayout) rootView, controllerWrapper,
          exoPlayerAudioAbandonPortrait, exoPlayerAudioPlayPortrait, exoPlayerDuration,
          exoPlayerPause, exoPlayerPlay, exoPlayerPosition, exoPlayerProgress);
    }
    // getResourceName resolves the library ID to its full package:type/entry name, which shows
    // which package the expected view ID belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
