/*
 * Binds the single RecyclerView of a CheckoutListActivity from a root view in the constructor and
 * clears that field in unbind, which may run only once.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class CheckoutListActivity_ViewBinding implements Unbinder {
  private CheckoutListActivity target;

  @UiThread
  public CheckoutListActivity_ViewBinding(CheckoutListActivity target, View source) {
    this.target = target;

    target.rvCheckoutList = Utils.findRequiredViewAsType(source, R.id.rv_checkout_list, "field 'rvCheckoutList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference before nulling the field makes any later unbind hit the check above.
    this.target = null;

    target.rvCheckoutList = null;
  }
}
