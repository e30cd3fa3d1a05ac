package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Typed handles to the new-user coupon cell (layout_fresh_home_new_user_third_coupon, merged into
 * the cell): the title, the action button and "more" arrow, the free-shipping text and background,
 * the coupon list, and the included free-shipping progress bar.
 */
public final class LayoutFreshHomeNewUserThirdCouponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LayoutFreshHomeNewUserFreeShippingBarBinding layoutFreeShippingProgress;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFreeShippingBg;

  private LayoutFreshHomeNewUserThirdCouponBinding(@NonNull View rootView, @NonNull ImageView ivMore,
      @NonNull LayoutFreshHomeNewUserFreeShippingBarBinding layoutFreeShippingProgress,
      @NonNull RecyclerView rvCoupons, @NonNull TextView tvAction, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvTitle, @NonNull View viewFreeShippingBg) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.layoutFreeShippingProgress = layoutFreeShippingProgress;
    this.rvCoupons = rvCoupons;
    this.tvAction = tvAction;
    this.tvFreeShipping = tvFreeShipping;
    this.tvTitle = tvTitle;
    this.viewFreeShippingBg = viewFreeShippingBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which is also the binding's root.
   */
  @NonNull
  public static LayoutFreshHomeNewUserThirdCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_fresh_home_new_user_third_coupon, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFreshHomeNewUserThirdCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_free_shipping_progress;
      View layoutFreeShippingProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeShippingProgress == null) {
        break missingId;
      }
      LayoutFreshHomeNewUserFreeShippingBarBinding binding_layoutFreeShippingProgress =
          LayoutFreshHomeNewUserFreeShippingBarBinding.bind(layoutFreeShippingProgress);

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_free_shipping;
      TextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_free_shipping_bg;
      View viewFreeShippingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeShippingBg == null) {
        break missingId;
      }

      return new LayoutFreshHomeNewUserThirdCouponBinding(rootView, ivMore,
          binding_layoutFreeShippingProgress, rvCoupons, tvAction, tvFreeShipping, tvTitle,
          viewFreeShippingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
