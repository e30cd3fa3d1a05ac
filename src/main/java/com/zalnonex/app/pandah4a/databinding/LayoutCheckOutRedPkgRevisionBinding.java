/*
 * Holds typed references to the views of LayoutIds.layout_check_out_red_pkg_revision. inflate
 * loads that layout and hands it to bind. bind first casts the root to ConstraintLayout as
 * rootLayout, then finds four descendants in order. The first absent descendant stops binding with
 * a NullPointerException naming its resource, and only a fully resolved set reaches the
 * constructor.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutRedPkgRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout redUseTipLayout;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final CustomSpaceTextView tvDiscountTip;

  @NonNull
  public final CustomSpaceTextView redLabelText;

  private LayoutCheckOutRedPkgRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout redUseTipLayout,
      @NonNull ImageView rightArrow, @NonNull CustomSpaceTextView tvDiscountTip,
      @NonNull CustomSpaceTextView redLabelText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.redUseTipLayout = redUseTipLayout;
    this.rightArrow = rightArrow;
    this.tvDiscountTip = tvDiscountTip;
    this.redLabelText = redLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutRedPkgRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters; the next step adds the
    // view only when asked.
    View root = inflater.inflate(LayoutIds.layout_check_out_red_pkg_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutRedPkgRevisionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path after the block reports the right
    // resource.
    int id;
    missingId: {
      // rootLayout is the root itself. A root of the wrong type throws ClassCastException here,
      // before any id is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.fl_red_use_tip;
      FrameLayout redUseTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (redUseTipLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_tip;
      // tvDiscountTip and redLabelText share one type and are told apart only by id, so each field
      // holds whichever view carries its id.
      CustomSpaceTextView tvDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTip == null) {
        break missingId;
      }

      id = ViewIds.tv_red_label;
      CustomSpaceTextView redLabelText = ViewBindings.findChildViewById(rootView, id);
      if (redLabelText == null) {
        break missingId;
      }

      return new LayoutCheckOutRedPkgRevisionBinding((ConstraintLayout) rootView, rootLayout,
          redUseTipLayout, rightArrow, tvDiscountTip, redLabelText);
    }
    // Example: if only tv_red_label is absent, id is ViewIds.tv_red_label when the block is left,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
