/*
 * Binds the checkout tip section: a ConstraintLayout with a flag image, a title, a description and
 * four amount text views. inflate creates the root from LayoutIds.layout_check_out_tip and passes
 * it to bind. bind resolves every child by id before constructing, so a binding exists only when
 * all seven views were found. The fields are final and set once, so callers read them directly
 * after inflate or bind returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class LayoutCheckOutTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTipAmount1;

  @NonNull
  public final TextView tvTipAmount2;

  @NonNull
  public final TextView tvTipAmount3;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final ImageView ivTipFlag;

  @NonNull
  public final TextView tvTipAmountOther;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Parameters are positional and six of the seven children are TextView. Swapping two of those
   * arguments in the call below still compiles but binds the wrong views.
   */
  private LayoutCheckOutTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTipAmount1, @NonNull TextView tvTipAmount2, @NonNull TextView tvTipAmount3,
      @NonNull TextView tvTipDesc, @NonNull ImageView ivTipFlag, @NonNull TextView tvTipAmountOther,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.tvTipAmount1 = tvTipAmount1;
    this.tvTipAmount2 = tvTipAmount2;
    this.tvTipAmount3 = tvTipAmount3;
    this.tvTipDesc = tvTipDesc;
    this.ivTipFlag = ivTipFlag;
    this.tvTipAmountOther = tvTipAmountOther;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_check_out_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run flag first, then amounts 1, 2, 3 and other, then description and title. Only
      // the first absent id in this order reaches the error message.
      id = ViewIds.iv_tip_flag;
      ImageView ivTipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTipFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_amount_1;
      TextView tvTipAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmount1 == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_amount_2;
      TextView tvTipAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmount2 == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_amount_3;
      TextView tvTipAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmount3 == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_amount_other;
      TextView tvTipAmountOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmountOther == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a layout whose root is
      // not a ConstraintLayout fails with ClassCastException instead of the missing-view error.
      // The argument order differs from the lookup order: ivTipFlag goes sixth.
      return new LayoutCheckOutTipBinding((ConstraintLayout) rootView, tvTipAmount1, tvTipAmount2,
          tvTipAmount3, tvTipDesc, ivTipFlag, tvTipAmountOther, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
