/*
 * Binds the special discount label layout to typed references: a label image, a split image and
 * four CustomSpaceTextView texts, one of them an expand tip. inflate builds the tree, attaches it
 * if asked, and passes the root to bind. bind resolves all six children by id in a fixed order. It
 * builds the holder only if none is missing and otherwise throws with the missing child's resource
 * name.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutStoreDetailHeaderDiscountSpecialLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final CustomSpaceTextView tvExpandTip;

  @NonNull
  public final CustomSpaceTextView tvReceive;

  @NonNull
  public final CustomSpaceTextView tvThreshold;

  @NonNull
  public final CustomSpaceTextView tvValue;

  private LayoutStoreDetailHeaderDiscountSpecialLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull ImageView ivSplit,
      @NonNull CustomSpaceTextView tvExpandTip, @NonNull CustomSpaceTextView tvReceive,
      @NonNull CustomSpaceTextView tvThreshold, @NonNull CustomSpaceTextView tvValue) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivSplit = ivSplit;
    this.tvExpandTip = tvExpandTip;
    this.tvReceive = tvReceive;
    this.tvThreshold = tvThreshold;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountSpecialLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no parent layout params and is not in
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountSpecialLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so bind always gets the label's
    // own root.
    View root = inflater.inflate(R.layout.layout_store_detail_header_discount_special_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountSpecialLabelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor's parameters. The first null exits the block
    // with id still set to that view.
    missingId: {
      // Example: if iv_label and iv_split exist but tv_expand_tip does not, the block exits at the
      // third lookup and the message names tv_expand_tip. The remaining ids are never checked.
      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.tv_expand_tip;
      CustomSpaceTextView tvExpandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTip == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      CustomSpaceTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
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

      // The cast assumes a ConstraintLayout root. Any other type throws ClassCastException after
      // all six lookups have succeeded.
      return new LayoutStoreDetailHeaderDiscountSpecialLabelBinding((ConstraintLayout) rootView,
          ivLabel, ivSplit, tvExpandTip, tvReceive, tvThreshold, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
