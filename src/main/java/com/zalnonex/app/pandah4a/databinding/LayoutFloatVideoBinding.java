/*
 * Binds layout_float_video, whose root ConstraintLayout also serves as clFloatVideo, while the
 * close icon is the only separate child. inflate builds the view tree and bind wraps it, throwing
 * if the close icon is missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutFloatVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout clFloatVideo;

  @NonNull
  public final ImageView ivCloseWindow;

  private LayoutFloatVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatVideo, @NonNull ImageView ivCloseWindow) {
    this.rootView = rootView;
    this.clFloatVideo = clFloatVideo;
    this.ivCloseWindow = ivCloseWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so id is not set before this cast. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout clFloatVideo = (ConstraintLayout) rootView;

      // iv_close_window is the only lookup, so it is the only ID the message below can name.
      id = R.id.iv_close_window;
      ImageView ivCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWindow == null) {
        break missingId;
      }

      return new LayoutFloatVideoBinding((ConstraintLayout) rootView, clFloatVideo, ivCloseWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
