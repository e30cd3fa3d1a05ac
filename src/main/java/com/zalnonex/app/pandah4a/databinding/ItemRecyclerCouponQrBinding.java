/*
 * Binds the layout item_recycler_coupon_qr, whose FrameLayout root holds two ImageViews, ivQr and
 * ivStatus. inflate builds the tree, and bind resolves both ids or throws.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerCouponQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivStatus;

  private ItemRecyclerCouponQrBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCouponQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView below does that only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_recycler_coupon_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCouponQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_qr is looked up before iv_status, so if both are missing the message names iv_qr.
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ItemRecyclerCouponQrBinding((FrameLayout) rootView, ivQr, ivStatus);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
