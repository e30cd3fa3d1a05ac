/*
 * Binds the voucher quantity controls, the reduce button and the purchase count label, into a
 * BaseVoucherCheckOutActivity. Subclass bindings call this constructor first and call this unbind
 * last, so these two fields are handled for every checkout screen built on this base.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class BaseVoucherCheckOutActivity_ViewBinding implements Unbinder {
  private BaseVoucherCheckOutActivity target;

  @UiThread
  public BaseVoucherCheckOutActivity_ViewBinding(BaseVoucherCheckOutActivity target, View source) {
    this.target = target;

    target.ivReduceVoucher = Utils.findRequiredViewAsType(source, R.id.iv_reduce_voucher, "field 'ivReduceVoucher'", ImageView.class);
    // The field name differs from the id suffix; the lookup goes by the id, and the quoted text
    // only names the field in error messages.
    target.tvVoucherBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_voucher_buy_num, "field 'tvVoucherBuyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseVoucherCheckOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReduceVoucher = null;
    target.tvVoucherBuyNumber = null;
  }
}
