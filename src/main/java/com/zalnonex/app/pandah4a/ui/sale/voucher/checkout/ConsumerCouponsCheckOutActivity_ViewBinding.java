/*
 * Extends the base checkout binding with the phone entry views of the consumer coupon checkout
 * screen. The super constructor binds the shared quantity views first, then this class binds the
 * area code and phone fields. On unbind it clears its own fields before handing over to the base
 * class, which clears the shared ones.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class ConsumerCouponsCheckOutActivity_ViewBinding extends BaseVoucherCheckOutActivity_ViewBinding {
  /**
   * Separate from the parent's private target, so each level tracks and clears its own reference.
   */
  private ConsumerCouponsCheckOutActivity target;

  @UiThread
  public ConsumerCouponsCheckOutActivity_ViewBinding(ConsumerCouponsCheckOutActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    // The phone input is read through the TextView type, which any EditText under this id
    // satisfies.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsumerCouponsCheckOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaCode = null;
    target.tvPhone = null;

    // Called last so the base fields and the parent's target are cleared only after this level
    // succeeds; a repeated unbind throws here before reaching it.
    super.unbind();
  }
}
