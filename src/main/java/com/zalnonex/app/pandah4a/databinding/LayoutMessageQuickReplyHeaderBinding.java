/*
 * Binds a layout made of a single FrameLayout that is both the root and the exposed
 * flQuickReplayHeader field. bind looks up no children; it only checks for null and casts the
 * root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class LayoutMessageQuickReplyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flQuickReplayHeader;

  private LayoutMessageQuickReplyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flQuickReplayHeader) {
    this.rootView = rootView;
    this.flQuickReplayHeader = flQuickReplayHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageQuickReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageQuickReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_quick_reply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageQuickReplyHeaderBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root, because no child lookup runs here
    // that could fail with a named id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the header, so getRoot() and flQuickReplayHeader return the same object.
    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flQuickReplayHeader = (FrameLayout) rootView;
    return new LayoutMessageQuickReplyHeaderBinding((FrameLayout) rootView, flQuickReplayHeader);
  }
}
