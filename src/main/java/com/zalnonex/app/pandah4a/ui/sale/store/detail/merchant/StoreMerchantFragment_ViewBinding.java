/*
 * Binds the merchant fragment's view: the constructor looks up the required TextView with id
 * tv_store_merchant_phone in the source view and stores it in tvStoreMerchantPhone, and unbind
 * nulls that field and the held target.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class StoreMerchantFragment_ViewBinding implements Unbinder {
  private StoreMerchantFragment target;

  @UiThread
  public StoreMerchantFragment_ViewBinding(StoreMerchantFragment target, View source) {
    this.target = target;

    target.tvStoreMerchantPhone = Utils.findRequiredViewAsType(source, R.id.tv_store_merchant_phone, "field 'tvStoreMerchantPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMerchantFragment target = this.target;
    // The target is cleared before the field, so calling unbind twice throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreMerchantPhone = null;
  }
}
