/*
 * Gives typed access to the FrameLayout at the root of LayoutIds.layout_check_out_take_self_map.
 * inflate loads that layout and passes the result to bind, which makes no child lookups and only
 * casts the root, so mapContainer and getRoot return the same FrameLayout instance.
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

public final class LayoutCheckOutCalsaTecMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  private LayoutCheckOutCalsaTecMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutCalsaTecMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for
    // parent's type while deferring the attach to the step below.
    View root = inflater.inflate(LayoutIds.layout_check_out_take_self_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutCalsaTecMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout mapContainer = (FrameLayout) rootView;

    return new LayoutCheckOutCalsaTecMapBinding((FrameLayout) rootView, mapContainer);
  }
}
