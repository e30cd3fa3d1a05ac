/*
 * Butter Knife binder for the fresh address list screen. The constructor finds the address
 * RecyclerView and the empty-state ConstraintLayout in source and writes them into the activity's
 * fields. unbind nulls those fields and its own target, so a binder can be unbound once; a second
 * call throws.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.address.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class FreshAddressListActivity_ViewBinding implements Unbinder {
  private FreshAddressListActivity target;

  @UiThread
  public FreshAddressListActivity_ViewBinding(FreshAddressListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshAddressListActivity target = this.target;
    // target is cleared first, so calling unbind again reaches this check and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.clEmpty = null;
  }
}
