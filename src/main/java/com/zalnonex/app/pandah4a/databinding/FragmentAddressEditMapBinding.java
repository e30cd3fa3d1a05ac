/*
 * Binds the fragment_address_edit_map layout, exposing its root ConstraintLayout as clContent and
 * one child ImageView found by id; a missing child is reported as a NullPointerException naming
 * its resource.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentAddressEditMapBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very object stored in rootView, so getRoot() == clContent for every binding.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCurrentLocation;

  private FragmentAddressEditMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCurrentLocation) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCurrentLocation = ivCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressEditMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_address_edit_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressEditMapBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the content container.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // Because the cast runs before any lookup, a root that is not a ConstraintLayout throws
    // ClassCastException before iv_current_location is checked.
    int id;
    missingId: {
      id = ViewIds.iv_current_location;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      // The second cast is on the object already cast above, so it cannot fail once this point is
      // reached.
      return new FragmentAddressEditMapBinding((ConstraintLayout) rootView, clContent,
          ivCurrentLocation);
    }
    // Only iv_current_location can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
