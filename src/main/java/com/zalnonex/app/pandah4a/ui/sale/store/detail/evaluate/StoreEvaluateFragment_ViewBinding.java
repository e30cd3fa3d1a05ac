/*
 * Binds the evaluate fragment's view: the constructor finds the required view with id
 * srl_store_evaluate in the source view as a SmartRefreshLayout and stores it in srlContent, and
 * unbind later nulls both that field and the held target.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreEvaluateFragment_ViewBinding implements Unbinder {
  private StoreEvaluateFragment target;

  @UiThread
  public StoreEvaluateFragment_ViewBinding(StoreEvaluateFragment target, View source) {
    this.target = target;

    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_store_evaluate, "field 'srlContent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEvaluateFragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlContent = null;
  }
}
