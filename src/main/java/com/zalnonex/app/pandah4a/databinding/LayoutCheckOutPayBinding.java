/*
 * Holds typed references to the views of LayoutIds.layout_check_out_pay. inflate loads that layout
 * and delegates to bind. bind casts the root to ConstraintLayout and then finds six descendants by
 * id in a fixed order. The first missing descendant ends the search with a NullPointerException
 * that carries its resource name, and a binding is built only when all six are found. rootView and
 * rootLayout refer to the same ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout payMethodDescLayout;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final ImageView paymentSwitch;

  @NonNull
  public final TextView marketingDiscountHint;

  @NonNull
  public final TextView payMethodDescText;

  @NonNull
  public final TextView payMethodNameText;

  private LayoutCheckOutPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout payMethodDescLayout,
      @NonNull ImageView paymentIcon, @NonNull ImageView paymentSwitch,
      @NonNull TextView marketingDiscountHint, @NonNull TextView payMethodDescText,
      @NonNull TextView payMethodNameText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.payMethodDescLayout = payMethodDescLayout;
    this.paymentIcon = paymentIcon;
    this.paymentSwitch = paymentSwitch;
    this.marketingDiscountHint = marketingDiscountHint;
    this.payMethodDescText = payMethodDescText;
    this.payMethodNameText = payMethodNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout parameters;
    // the manual addView below attaches it only on request.
    View root = inflater.inflate(LayoutIds.layout_check_out_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutPayBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // rootLayout is the root itself rather than a looked-up child. A root of another type throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.fl_pay_method_desc;
      FrameLayout payMethodDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodDescLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      // Example: if iv_payment_switch is absent, the two earlier lookups succeed and id is left at
      // ViewIds.iv_payment_switch. The break skips the remaining three lookups, and the message
      // ends with that id's full resource name.
      id = ViewIds.iv_payment_switch;
      ImageView paymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paymentSwitch == null) {
        break missingId;
      }

      id = ViewIds.tv_marketing_discount_hint;
      TextView marketingDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (marketingDiscountHint == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_method_desc;
      TextView payMethodDescText = ViewBindings.findChildViewById(rootView, id);
      if (payMethodDescText == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_method_name;
      TextView payMethodNameText = ViewBindings.findChildViewById(rootView, id);
      if (payMethodNameText == null) {
        break missingId;
      }

      // rootView is cast again for the root slot, so the first two constructor arguments are the
      // same object.
      return new LayoutCheckOutPayBinding((ConstraintLayout) rootView, rootLayout, payMethodDescLayout, paymentIcon, paymentSwitch, marketingDiscountHint, payMethodDescText, payMethodNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
