/*
 * Looks up four views of a checkout-coupon screen inside a given root view, stores them in fields
 * of a CheckoutCouponActivity, and clears them again in unbind. The constructor must run first;
 * unbind undoes it once, and a second unbind throws.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CheckoutCouponActivity_ViewBinding implements Unbinder {
  private CheckoutCouponActivity target;

  @UiThread
  public CheckoutCouponActivity_ViewBinding(CheckoutCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the given
    // class; the quoted text names the field in that error message.
    target.rvCheckoutCoupon = Utils.findRequiredViewAsType(source, R.id.rv_checkout_coupon, "field 'rvCheckoutCoupon'", RecyclerView.class);
    target.srlCheckoutCoupon = Utils.findRequiredViewAsType(source, R.id.srl_checkout_coupon, "field 'srlCheckoutCoupon'", SmartRefreshLayout.class);
    target.tvCheckoutNotUseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_checkout_not_use_coupon, "field 'tvCheckoutNotUseCoupon'", TextView.class);
    target.groupCheckoutNotUseCoupon = Utils.findRequiredViewAsType(source, R.id.group_checkout_not_use_coupon, "field 'groupCheckoutNotUseCoupon'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutCouponActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCheckoutCoupon = null;
    target.srlCheckoutCoupon = null;
    target.tvCheckoutNotUseCoupon = null;
    target.groupCheckoutNotUseCoupon = null;
  }
}
