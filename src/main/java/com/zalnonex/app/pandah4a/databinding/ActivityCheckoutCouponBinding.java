package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binding for the checkout coupon layout, rooted at a ConstraintLayout. Fields are non-null
 * because bind throws before constructing when any of the six views is missing.
 */
public final class ActivityCheckoutCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, not just to
   * itself.
   */
  @NonNull
  public final Group checkoutNotUseCouponGroup;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView notUseCouponText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final View dividerView;

  private ActivityCheckoutCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group checkoutNotUseCouponGroup, @NonNull RecyclerView couponList,
      @NonNull TextView notUseCouponText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ToolbarExt toolbar, @NonNull View dividerView) {
    this.rootLayout = rootView;
    this.checkoutNotUseCouponGroup = checkoutNotUseCouponGroup;
    this.couponList = couponList;
    this.notUseCouponText = notUseCouponText;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root rather than the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.activity_checkout_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.group_checkout_not_use_coupon;
      Group checkoutNotUseCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNotUseCouponGroup == null) {
        break missingId;
      }

      id = ViewIds.rv_checkout_coupon;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = ViewIds.srl_checkout_coupon;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Same id that the checkout list binding resolves for its toolbar.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_not_use_coupon;
      TextView notUseCouponText = ViewBindings.findChildViewById(rootView, id);
      if (notUseCouponText == null) {
        break missingId;
      }

      id = ViewIds.v_divider_checkout_coupon;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This cast runs only after
      // all six lookups succeed.
      return new ActivityCheckoutCouponBinding((ConstraintLayout) rootView,
          checkoutNotUseCouponGroup, couponList, notUseCouponText, refreshLayout, toolbar,
          dividerView);
    }
    // Names the first missing id in lookup order. An id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
