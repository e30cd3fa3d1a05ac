/*
 * Binds the normal discount label layout: a ConstraintLayout root holding a split image, a voucher
 * label image and three CustomSpaceTextView texts. inflate builds the tree, attaches it if asked,
 * and passes the root to bind. bind takes each child by id in order and throws an error naming the
 * first one that is absent. The root is exposed twice, through getRoot and through
 * clStoreRedLabelContainer.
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

public final class LayoutStoreDetailHeaderDiscountNormalLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clStoreRedLabelContainer;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivVoucherLabel;

  @NonNull
  public final CustomSpaceTextView tvReceived;

  @NonNull
  public final CustomSpaceTextView tvThreshold;

  @NonNull
  public final CustomSpaceTextView tvValue;

  private LayoutStoreDetailHeaderDiscountNormalLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoreRedLabelContainer, @NonNull ImageView ivSplit,
      @NonNull ImageView ivVoucherLabel, @NonNull CustomSpaceTextView tvReceived,
      @NonNull CustomSpaceTextView tvThreshold, @NonNull CustomSpaceTextView tvValue) {
    this.rootView = rootView;
    this.clStoreRedLabelContainer = clStoreRedLabelContainer;
    this.ivSplit = ivSplit;
    this.ivVoucherLabel = ivVoucherLabel;
    this.tvReceived = tvReceived;
    this.tvThreshold = tvThreshold;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountNormalLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountNormalLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent only supplies layout params. Attaching is done by hand,
    // so the binding wraps the label root and not the parent.
    View root = inflater.inflate(R.layout.layout_store_detail_header_discount_normal_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountNormalLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and outside the id checks. A root of the wrong type
      // therefore throws ClassCastException at once, before any id is reported.
      ConstraintLayout clStoreRedLabelContainer = (ConstraintLayout) rootView;

      // Each lookup first stores its id, so the throw below names the child that failed. For
      // example, if the first three children are found, the message names tv_threshold.
      id = R.id.iv_split;
      ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
        break missingId;
      }

      id = R.id.iv_voucher_label;
      ImageView ivVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherLabel == null) {
        break missingId;
      }

      id = R.id.tv_received;
      CustomSpaceTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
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

      return new LayoutStoreDetailHeaderDiscountNormalLabelBinding((ConstraintLayout) rootView,
          clStoreRedLabelContainer, ivSplit, ivVoucherLabel, tvReceived, tvThreshold, tvValue);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
