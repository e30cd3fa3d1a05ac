/*
 * Binds the store main screen's layout, whose root view is itself the store container. bind
 * therefore performs no child lookups; it only checks the root for null and casts it, and inflate
 * feeds a freshly inflated root into that same step.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ActivityStoreMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStoreContainer;

  private ActivityStoreMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreContainer) {
    this.rootView = rootView;
    this.clStoreContainer = clStoreContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so inflate(inflater)
    // yields an unparented tree.
    View root = inflater.inflate(R.layout.activity_store_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMainBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException with the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clStoreContainer and the root field refer to the same object. A root of any other type
    // throws ClassCastException here.
    ConstraintLayout clStoreContainer = (ConstraintLayout) rootView;

    return new ActivityStoreMainBinding((ConstraintLayout) rootView, clStoreContainer);
  }
}
