/*
 * Holds typed references to the coupon-selection screen, a ConstraintLayout root with a toolbar, a
 * refresh layout with a coupon list, a not-use-coupon text with its Group, and a divider. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves all six children
 * by id before it constructs the binding, or throws with the name of the first id it cannot find.
 */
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

public final class ActivityCheckoutCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group has no children of its own. Changing its visibility changes the views
   * it references in the layout.
   */
  @NonNull
  public final Group groupCheckoutNotUseCoupon;

  @NonNull
  public final RecyclerView rvCheckoutCoupon;

  @NonNull
  public final TextView tvCheckoutNotUseCoupon;

  @NonNull
  public final SmartRefreshLayout srlCheckoutCoupon;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final View vDividerCheckoutCoupon;

  private ActivityCheckoutCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCheckoutNotUseCoupon, @NonNull RecyclerView rvCheckoutCoupon,
      @NonNull TextView tvCheckoutNotUseCoupon, @NonNull SmartRefreshLayout srlCheckoutCoupon,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull View vDividerCheckoutCoupon) {
    this.rootLayout = rootView;
    this.groupCheckoutNotUseCoupon = groupCheckoutNotUseCoupon;
    this.rvCheckoutCoupon = rvCheckoutCoupon;
    this.tvCheckoutNotUseCoupon = tvCheckoutNotUseCoupon;
    this.srlCheckoutCoupon = srlCheckoutCoupon;
    this.toolbarExtMainView = toolbarExtMainView;
    this.vDividerCheckoutCoupon = vDividerCheckoutCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   * Passing false to the inflater makes it return the new root instead of parent, so bind searches
   * the right tree.
   */
  @NonNull
  public static ActivityCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    // A failed lookup breaks out with id still set and skips the return. For example, a layout
    // without rv_checkout_coupon passes the group lookup and then throws, naming
    // rv_checkout_coupon.
    missingId: {
      id = ViewIds.group_checkout_not_use_coupon;
      Group groupCheckoutNotUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckoutNotUseCoupon == null) {
        break missingId;
      }

      id = ViewIds.rv_checkout_coupon;
      RecyclerView rvCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutCoupon == null) {
        break missingId;
      }

      id = ViewIds.srl_checkout_coupon;
      SmartRefreshLayout srlCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (srlCheckoutCoupon == null) {
        break missingId;
      }

      // Same id that the checkout list binding resolves for its toolbarExtMainView.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // Looked up after the toolbar even though its constructor parameter comes earlier. The
      // lookup order only decides which missing id is reported first.
      id = ViewIds.tv_checkout_not_use_coupon;
      TextView tvCheckoutNotUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutNotUseCoupon == null) {
        break missingId;
      }

      id = ViewIds.v_divider_checkout_coupon;
      View vDividerCheckoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCheckoutCoupon == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A missing child is therefore reported
      // before a wrong root type would raise ClassCastException.
      return new ActivityCheckoutCouponBinding((ConstraintLayout) rootView,
          groupCheckoutNotUseCoupon, rvCheckoutCoupon, tvCheckoutNotUseCoupon, srlCheckoutCoupon, toolbarExtMainView,
          vDividerCheckoutCoupon);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
