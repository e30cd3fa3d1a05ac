package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binder for the invalid-coupon screen. It looks up the coupon RecyclerView and the
 * SmartRefreshLayout around it in source and assigns them to the activity. unbind clears both
 * fields and the stored target, and a repeated unbind throws IllegalStateException.
 */
public class InvalidCouponActivity_ViewBinding implements Unbinder {
  private InvalidCouponActivity target;

  @UiThread
  public InvalidCouponActivity_ViewBinding(InvalidCouponActivity target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    // The refresh layout comes from the SmartRefresh library, so the view with id srl_coupon must
    // be that type or the lookup fails.
    target.srlCoupon = Utils.findRequiredViewAsType(source, R.id.srl_coupon, "field 'srlCoupon'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing fields marks this binder as used.
    this.target = null;

    target.rvCoupon = null;
    target.srlCoupon = null;
  }
}
