/*
 * Binds layout_store_detail_header_discount_divine_label: three ImageViews and four
 * CustomSpaceTextViews inside a ConstraintLayout root. Both inflate overloads create the tree
 * detached, add it to parent only on request, and hand it to bind. bind resolves the seven ids one
 * by one. The first id that cannot be found ends the search and is reported by resource name in a
 * NullPointerException, so a returned binding has every field set.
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

public final class LayoutStoreDetailHeaderDiscountDivineLabelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivAnim;

  public final ImageView ivLabel;

  public final ImageView ivSplit;

  public final CustomSpaceTextView tvExpandTip;

  public final CustomSpaceTextView tvReceive;

  public final CustomSpaceTextView tvThreshold;

  public final CustomSpaceTextView tvValue;

  /**
   * Private; bind is the only caller and passes non-null views for all seven fields.
   */
  private LayoutStoreDetailHeaderDiscountDivineLabelBinding(ConstraintLayout rootView,
      ImageView ivAnim, ImageView ivLabel, ImageView ivSplit, CustomSpaceTextView tvExpandTip,
      CustomSpaceTextView tvReceive, CustomSpaceTextView tvThreshold, CustomSpaceTextView tvValue) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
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
  public static LayoutStoreDetailHeaderDiscountDivineLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountDivineLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is done below when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_store_detail_header_discount_divine_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailHeaderDiscountDivineLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every null lookup breaks out here, skipping the return, with id holding the id just tried.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout, even
      // when all children were found.
      return new LayoutStoreDetailHeaderDiscountDivineLabelBinding((ConstraintLayout) rootView,
          ivAnim, ivLabel, ivSplit, tvExpandTip, tvReceive, tvThreshold, tvValue);
    }
    // Example: if tv_receive is missing, id is R.id.tv_receive and the message names it; later ids
    // such as tv_threshold are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
