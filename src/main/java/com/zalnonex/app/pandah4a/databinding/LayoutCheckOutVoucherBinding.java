/*
 * Binds a ConstraintLayout row with left and right icons, a title, a description, an
 * extra-description LinearLayout and a top divider view. inflate builds the root from
 * LayoutIds.layout_check_out_voucher and forwards it to bind. bind checks each required child in
 * turn and, if any is absent, throws an exception naming the first missing id. contentLayout and
 * getRoot() refer to the same root object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class LayoutCheckOutVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it from a cast of the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomSpaceTextView tvDesc;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llOtherDesc;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopLine;

  private LayoutCheckOutVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomSpaceTextView tvDesc,
      @NonNull ImageView ivLeftIcon, @NonNull LinearLayout llOtherDesc,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvTitle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvDesc = tvDesc;
    this.ivLeftIcon = ivLeftIcon;
    this.llOtherDesc = llOtherDesc;
    this.ivRightIcon = ivRightIcon;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_check_out_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutVoucherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = ViewIds.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root of the wrong type therefore throws
      // ClassCastException only after both icons are found, and before ll_other_desc is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ll_other_desc;
      LinearLayout llOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      CustomSpaceTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_top_line;
      // vTopLine is typed only as View, so a view of any type with this id satisfies the lookup.
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Both icons are ImageView, so exchanging ivLeftIcon and ivRightIcon in this positional call
      // compiles and silently binds them backwards. The argument order must match the constructor,
      // not the lookup order above.
      return new LayoutCheckOutVoucherBinding((ConstraintLayout) rootView, contentLayout, tvDesc, ivLeftIcon,
          llOtherDesc, ivRightIcon, tvTitle, vTopLine);
    }
    // For example, if only tv_title is absent, every lookup before it succeeds, id stays
    // ViewIds.tv_title after the break, and its resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
