/*
 * Wraps the fragment_checkout_map layout, whose ConstraintLayout root is the only view it exposes;
 * inflate builds it, and bind just checks and casts the root.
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

/**
 * Binding for a layout with no child lookups. The clMapContainer field and the root are the same
 * ConstraintLayout instance.
 */
public final class FragmentCheckoutMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMapContainer;

  private FragmentCheckoutMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapContainer) {
    this.rootView = rootView;
    this.clMapContainer = clMapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added by hand below; that addView needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_checkout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutMapBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are bind's only checks; a null
    // rootView throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clMapContainer = (ConstraintLayout) rootView;

    return new FragmentCheckoutMapBinding((ConstraintLayout) rootView, clMapContainer);
  }
}
