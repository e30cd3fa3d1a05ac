/*
 * Binds the activity_fresh_search layout, a ConstraintLayout root holding two FrameLayouts, to
 * typed fields. inflate builds the tree without attaching it, optionally adds it to the parent,
 * then passes the root to bind, which looks up both ids in order and throws, naming the first one
 * that is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ActivityFreshSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLanvaRio;

  @NonNull
  public final FrameLayout flSearchContainer;

  private ActivityFreshSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLanvaRio, @NonNull FrameLayout flSearchContainer) {
    this.rootView = rootView;
    this.flLanvaRio = flLanvaRio;
    this.flSearchContainer = flSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreshSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreshSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attachToRoot false makes inflate return the layout root itself, which
    // bind then searches; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fresh_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreshSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_fresh_cart;
      FrameLayout flLanvaRio = ViewBindings.findChildViewById(rootView, id);
      if (flLanvaRio == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      // Reached only when both containers were found; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityFreshSearchBinding((ConstraintLayout) rootView, flLanvaRio,
          flSearchContainer);
    }
    // If fl_fresh_cart is missing, fl_search_container is never looked up and the message names
    // fl_fresh_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
