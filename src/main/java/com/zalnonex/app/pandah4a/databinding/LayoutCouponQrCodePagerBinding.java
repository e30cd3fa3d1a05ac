/*
 * Binds a ConstraintLayout holding a ViewPager2, two ImageViews and two TextViews. inflate builds
 * the tree and delegates to bind, which resolves the five children by ID and throws on the first
 * missing one. Otherwise it builds a holder that never changes, whose fields and getRoot share one
 * tree. The class only locates views and sets no adapter, listener or text.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnonex.app.pandah4a.R;

public final class LayoutCouponQrCodePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftNext;

  @NonNull
  public final ImageView ivRightNext;

  @NonNull
  public final TextView tvCouponSn;

  @NonNull
  public final TextView tvItemVoucherOrderDetailInfoTip;

  @NonNull
  public final ViewPager2 vpQr;

  private LayoutCouponQrCodePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftNext, @NonNull ImageView ivRightNext, @NonNull TextView tvCouponSn,
      @NonNull TextView tvItemVoucherOrderDetailInfoTip, @NonNull ViewPager2 vpQr) {
    this.rootView = rootView;
    this.ivLeftNext = ivLeftNext;
    this.ivRightNext = ivRightNext;
    this.tvCouponSn = tvCouponSn;
    this.tvItemVoucherOrderDetailInfoTip = tvItemVoucherOrderDetailInfoTip;
    this.vpQr = vpQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponQrCodePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponQrCodePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below, so bind always gets the layout
    // root rather than the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_coupon_qr_code_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponQrCodePagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_left_next, iv_right_next, tv_coupon_sn,
    // tv_item_voucher_order_detail_info_tip, vp_qr, and id keeps the one in progress.
    missingId: {
      id = R.id.iv_left_next;
      ImageView ivLeftNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftNext == null) {
        break missingId;
      }

      id = R.id.iv_right_next;
      ImageView ivRightNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNext == null) {
        break missingId;
      }

      id = R.id.tv_coupon_sn;
      TextView tvCouponSn = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSn == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_order_detail_info_tip;
      TextView tvItemVoucherOrderDetailInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOrderDetailInfoTip == null) {
        break missingId;
      }

      id = R.id.vp_qr;
      ViewPager2 vpQr = ViewBindings.findChildViewById(rootView, id);
      if (vpQr == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-ID message.
      return new LayoutCouponQrCodePagerBinding((ConstraintLayout) rootView, ivLeftNext, ivRightNext,
          tvCouponSn, tvItemVoucherOrderDetailInfoTip, vpQr);
    }
    // Example: with vp_qr absent, the four earlier lookups pass, id is R.id.vp_qr, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
