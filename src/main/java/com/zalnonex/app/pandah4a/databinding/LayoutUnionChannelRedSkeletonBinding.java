/*
 * Holds the five plain views of the layout_union_channel_red_skeleton layout, with no text or
 * image types, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * finds each view by ID in the order four, header top, one, three, two, and stops at the first one
 * that is missing. The root is cast only when the holder is built, so the layout must have a
 * ConstraintLayout at its top.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutUnionChannelRedSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vFour;

  @NonNull
  public final View vHeaderTop;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  private LayoutUnionChannelRedSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vFour, @NonNull View vHeaderTop, @NonNull View vOne, @NonNull View vThree,
      @NonNull View vTwo) {
    this.rootView = rootView;
    this.vFour = vFour;
    this.vHeaderTop = vHeaderTop;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionChannelRedSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionChannelRedSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives one path for both cases; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_union_channel_red_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionChannelRedSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the first missing view in
    // the order four, header top, one, three, two. If both v_one and v_two are absent, only v_one
    // is reported.
    missingId: {
      id = R.id.v_four;
      View vFour = ViewBindings.findChildViewById(rootView, id);
      if (vFour == null) {
        break missingId;
      }

      id = R.id.v_header_top;
      View vHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderTop == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_three;
      View vThree = ViewBindings.findChildViewById(rootView, id);
      if (vThree == null) {
        break missingId;
      }

      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new LayoutUnionChannelRedSkeletonBinding((ConstraintLayout) rootView, vFour,
          vHeaderTop, vOne, vThree, vTwo);
    }
    // The exception reports the resource name instead of the raw integer, so a missing view can be
    // traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
