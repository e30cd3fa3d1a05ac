/*
 * Binds the point pay-success header: a root ConstraintLayout with a nested ConstraintLayout
 * clBtn, three images and five text views. Both inflate overloads end in bind, which searches for
 * the nine children by ID in a fixed order inside a labeled block. The first null result breaks
 * out with id still holding that ID, which becomes a resource name in a NullPointerException. A
 * binding is therefore returned only when all nine children are present.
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

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding class for the layout {@code R.layout.layout_point_pay_success_header}.
 */
public final class LayoutPointPaySuccessHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVoucherTitle;

  /**
   * Private, and only bind calls it, after every argument has been found non-null.
   */
  private LayoutPointPaySuccessHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull ImageView ivInvite, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRedPacket, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvShopping, @NonNull TextView tvSuccess, @NonNull TextView tvTips,
      @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.ivInvite = ivInvite;
    this.ivLogo = ivLogo;
    this.ivRedPacket = ivRedPacket;
    this.tvOrderDetail = tvOrderDetail;
    this.tvShopping = tvShopping;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointPaySuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no parent takes part in
    // building the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointPaySuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, then added explicitly. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_point_pay_success_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointPaySuccessHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // clBtn is a child found by ID, so it is a different view from the root that getRoot()
      // returns.
      id = R.id.cl_btn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Example: with every view present except tv_tips, the first seven lookups succeed, id
      // becomes tv_tips, the break skips tv_voucher_title and the message names tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPointPaySuccessHeaderBinding((ConstraintLayout) rootView, clBtn, ivInvite,
          ivLogo, ivRedPacket, tvOrderDetail, tvShopping, tvSuccess, tvTips, tvVoucherTitle);
    }
    // Only the first missing view is reported, because the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
