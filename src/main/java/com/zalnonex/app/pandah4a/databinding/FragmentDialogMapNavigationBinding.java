/*
 * Binds the map navigation dialog layout, whose ConstraintLayout root holds three text views:
 * cancel, a Google Maps entry and an other-map entry. inflate inflates the layout resource and
 * then calls bind. bind searches for each of the three ids in turn and stops at the first one it
 * cannot find, throwing a NullPointerException with that id's name. An instance therefore exists
 * only when all three views were found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogMapNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoogleMap;

  @NonNull
  public final TextView tvOtherMap;

  private FragmentDialogMapNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGoogleMap, @NonNull TextView tvOtherMap) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoogleMap = tvGoogleMap;
    this.tvOtherMap = tvOtherMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params during inflation; any attaching happens in the step
    // below.
    View root = inflater.inflate(LayoutIds.fragment_dialog_map_navigation, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMapNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being searched, so the error after the block knows
    // which view broke the chain.
    missingId: {
      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_google_map;
      TextView tvGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMap == null) {
        break missingId;
      }

      // The last check: if tv_google_map and tv_other_map are both missing, the message names
      // tv_google_map.
      id = ViewIds.tv_other_map;
      TextView tvOtherMap = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMap == null) {
        break missingId;
      }

      // This cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new FragmentDialogMapNavigationBinding((ConstraintLayout) rootView, tvCancel,
          tvGoogleMap, tvOtherMap);
    }
    // getResourceName turns the failing id into its readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
