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

/**
 * Binding for the voucher row. contentLayout is the root itself, not a separate child.
 */
public final class LayoutCheckOutVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomSpaceTextView descText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llOtherDesc;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topLine;

  private LayoutCheckOutVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomSpaceTextView descText,
      @NonNull ImageView leftIcon, @NonNull LinearLayout llOtherDesc,
      @NonNull ImageView rightIcon, @NonNull TextView titleText, @NonNull View topLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.leftIcon = leftIcon;
    this.llOtherDesc = llOtherDesc;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only; attachToParent true with a null parent
    // throws NullPointerException at addView.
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
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // This cast sits between lookups. With both icons present and a root that is not a
      // ConstraintLayout, ClassCastException is thrown before the remaining ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ll_other_desc;
      LinearLayout llOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llOtherDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      CustomSpaceTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_top_line;
      // topLine is typed only as View, so a view of any type with this id satisfies the lookup.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new LayoutCheckOutVoucherBinding((ConstraintLayout) rootView, contentLayout, descText, leftIcon,
          llOtherDesc, rightIcon, titleText, topLine);
    }
    // id is the first absent view in lookup order, from the left icon through the top line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
