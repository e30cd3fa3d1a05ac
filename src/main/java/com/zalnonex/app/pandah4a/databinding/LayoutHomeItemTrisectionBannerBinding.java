/*
 * Binds the home trisection banner item layout, which exposes no child views and only its
 * ConstraintLayout root. Either inflate overload creates the view and optionally adds it to a
 * parent. bind then wraps the view after a null check.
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

public final class LayoutHomeItemTrisectionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHomeItemTrisectionBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemTrisectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemTrisectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes layout parameters only. The explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_home_item_trisection_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemTrisectionBannerBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is @NonNull, so a null root fails here with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since there are no child lookups, the only thing that can fail here is the cast. A root that
    // is not a ConstraintLayout throws ClassCastException.
    return new LayoutHomeItemTrisectionBannerBinding((ConstraintLayout) rootView);
  }
}
