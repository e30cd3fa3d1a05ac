/*
 * Binds the pick-up map layout, whose only exposed view is its root FrameLayout. inflate loads
 * LayoutIds.fragment_pick_up_mapview and passes the root to bind. bind does no id lookups and
 * returns a binding whose rootView and flMapContainer are the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class FragmentPickUpMapviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMapContainer;

  private FragmentPickUpMapviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMapContainer) {
    this.rootView = rootView;
    this.flMapContainer = flMapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_pick_up_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpMapviewBinding bind(@NonNull View rootView) {
    // A cast accepts null in Java, so without this check a null root would yield a binding holding
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the map container; a root that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout flMapContainer = (FrameLayout) rootView;

    return new FragmentPickUpMapviewBinding((FrameLayout) rootView, flMapContainer);
  }
}
