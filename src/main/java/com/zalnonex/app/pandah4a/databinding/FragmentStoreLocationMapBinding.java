/*
 * Binds the fragment_store_location_map layout, whose root ConstraintLayout is the only view,
 * exposed both through getRoot and as clMapContainer. inflate builds it detached, optionally adds
 * it to the parent, and calls bind. bind does no id lookups, so it can only fail on a null or
 * wrongly typed root.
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

public final class FragmentStoreLocationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind sets both from one cast.
   */
  @NonNull
  public final ConstraintLayout clMapContainer;

  private FragmentStoreLocationMapBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStoreLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_location_map, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLocationMapBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check makes a null root throw with the message
    // "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout clMapContainer = (ConstraintLayout) rootView;

    return new FragmentStoreLocationMapBinding((ConstraintLayout) rootView, clMapContainer);
  }
}
