/*
 * Looks up six TextViews and five ImageViews of a RefundProcessView inside a given view tree and
 * stores them on the view's fields. On unbind it nulls all eleven fields. The constructor must run
 * before any of those fields are read. Unbind may run only once per binding object.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class RefundProcessView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; a null value afterwards marks this binding as cleared.
   */
  private RefundProcessView target;

  @UiThread
  public RefundProcessView_ViewBinding(RefundProcessView target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the result to the given class. ButterKnife
    // throws IllegalStateException, naming the quoted field, if the id is absent or the type does
    // not match. The layout must therefore contain all eleven ids with matching widget types.
    target.tvApplyRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_time, "field 'tvApplyRefundTime'", TextView.class);
    target.tvRefundPassTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_pass_time, "field 'tvRefundPassTime'", TextView.class);
    target.tvRefundSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_success_time, "field 'tvRefundSuccessTime'", TextView.class);
    target.tvApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund, "field 'tvApplyRefund'", TextView.class);
    target.tvRefundPass = Utils.findRequiredViewAsType(source, R.id.tv_refund_pass, "field 'tvRefundPass'", TextView.class);
    target.tvRefundSuccess = Utils.findRequiredViewAsType(source, R.id.tv_refund_success, "field 'tvRefundSuccess'", TextView.class);
    target.ivApplyRefund = Utils.findRequiredViewAsType(source, R.id.iv_apply_refund, "field 'ivApplyRefund'", ImageView.class);
    target.ivLineApplyPass = Utils.findRequiredViewAsType(source, R.id.iv_line_apply_pass, "field 'ivLineApplyPass'", ImageView.class);
    target.ivRefundPass = Utils.findRequiredViewAsType(source, R.id.iv_refund_pass, "field 'ivRefundPass'", ImageView.class);
    target.ivLinePassFinish = Utils.findRequiredViewAsType(source, R.id.iv_line_pass_finish, "field 'ivLinePassFinish'", ImageView.class);
    target.ivRefundSuccess = Utils.findRequiredViewAsType(source, R.id.iv_refund_success, "field 'ivRefundSuccess'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundProcessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call stops at the check above instead of
    // touching an already released view.
    this.target = null;

    // Every field bound in the constructor is set back to null here, which removes the view's
    // references to these layout children.
    target.tvApplyRefundTime = null;
    target.tvRefundPassTime = null;
    target.tvRefundSuccessTime = null;
    target.tvApplyRefund = null;
    target.tvRefundPass = null;
    target.tvRefundSuccess = null;
    target.ivApplyRefund = null;
    target.ivLineApplyPass = null;
    target.ivRefundPass = null;
    target.ivLinePassFinish = null;
    target.ivRefundSuccess = null;
  }
}
