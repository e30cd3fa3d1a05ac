/*
 * Wraps a layout that has no bound children, so the binding carries only its ConstraintLayout
 * root. inflate creates the view, and bind only checks it for null and casts it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class LayoutAddressEditMapSelectedPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutAddressEditMapSelectedPointBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressEditMapSelectedPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressEditMapSelectedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_address_edit_map_selected_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static LayoutAddressEditMapSelectedPointBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the annotation; the message is just the parameter name, because
    // there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAddressEditMapSelectedPointBinding((ConstraintLayout) rootView);
  }
}
