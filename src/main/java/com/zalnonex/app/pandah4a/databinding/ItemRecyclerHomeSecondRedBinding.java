/*
 * Gives typed access to the eight required children of item_recycler_home_second_red: a Guideline,
 * a split image, four CustomSpaceTextView labels and two plain views, all under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up each child by id in
 * field order and returns the holder only when every one exists. The first absent id is reported
 * by name in a NullPointerException.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerHomeSecondRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView ivSplit;

  /**
   * Declared as CustomSpaceTextView, so the views under tv_desc, tv_name, tv_threshold and
   * tv_value must be that class for bind's assignments to succeed.
   */
  @NonNull
  public final CustomSpaceTextView tvDesc;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvThreshold;

  @NonNull
  public final CustomSpaceTextView tvValue;

  /**
   * Typed only as View, so any view class under v_left or v_right is accepted.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ItemRecyclerHomeSecondRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gLine, @NonNull ImageView ivSplit, @NonNull CustomSpaceTextView tvDesc,
      @NonNull CustomSpaceTextView tvName, @NonNull CustomSpaceTextView tvThreshold,
      @NonNull CustomSpaceTextView tvValue, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.gLine = gLine;
    this.ivSplit = ivSplit;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvThreshold = tvThreshold;
    this.tvValue = tvValue;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeSecondRedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeSecondRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_home_second_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeSecondRedBinding bind(@NonNull View rootView) {
    // On a missing child view, id still holds the id that could not be found.
    int id;
    // Each step sets id and then searches. For example, if iv_split is absent, the block exits
    // after the g_line check and the six later views are not searched.
    missingId: {
      id = R.id.g_line;
      Guideline gLine = ViewBindings.findChildViewById(rootView, id);
      if (gLine == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomSpaceTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      CustomSpaceTextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomSpaceTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only once all eight children are found; another root type throws
      // ClassCastException here.
      return new ItemRecyclerHomeSecondRedBinding((ConstraintLayout) rootView, gLine, ivSplit,
          tvDesc, tvName, tvThreshold, tvValue, vLeft, vRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
