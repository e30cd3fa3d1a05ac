/*
 * Binds the three RecyclerViews of the product fragment (stall row, menu list, product list) by
 * looking up each required view by id in the source view, and releases them in unbind. unbind must
 * run at most once: it nulls the stored target before clearing the fields, so a repeat call throws
 * IllegalStateException.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class StoreProductFragment_ViewBinding implements Unbinder {
  private StoreProductFragment target;

  @UiThread
  public StoreProductFragment_ViewBinding(StoreProductFragment target, View source) {
    this.target = target;

    // The ids must match views in the fragment's layout, since each lookup is for a required view.
    target.rvMenuContent = Utils.findRequiredViewAsType(source, R.id.rv_store_product_menu, "field 'rvMenuContent'", RecyclerView.class);
    target.rvStallContent = Utils.findRequiredViewAsType(source, R.id.rv_store_product_stall, "field 'rvStallContent'", RecyclerView.class);
    target.rvProductContent = Utils.findRequiredViewAsType(source, R.id.rv_store_product_content, "field 'rvProductContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuContent = null;
    target.rvStallContent = null;
    target.rvProductContent = null;
  }
}
