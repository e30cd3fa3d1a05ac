/*
 * Looks up eight views by id inside the given root view, stores them in the activity's fields, and
 * clears those same fields on unbind. Binding happens once, in the constructor. unbind may run
 * only once, because it drops its own target reference and throws if called again.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.recycleview.PandaHeader;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings have already been released.
   */
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not of the requested class, so dropping or retyping one of these ids breaks activity
    // startup.
    target.pandaHeader = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'pandaHeader'", PandaHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.categoryListRecycle = Utils.findRequiredViewAsType(source, R.id.item_category_List_recycle, "field 'categoryListRecycle'", RecyclerView.class);
    target.flTimeDownHintView = Utils.findRequiredViewAsType(source, R.id.hint_tv_view, "field 'flTimeDownHintView'", FrameLayout.class);
    target.timeDownTv = Utils.findRequiredViewAsType(source, R.id.second_half_time_down_tv, "field 'timeDownTv'", TextView.class);
    target.secondHalfView = Utils.findRequiredViewAsType(source, R.id.second_half_time_down_view, "field 'secondHalfView'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields makes a repeated unbind hit the
    // IllegalStateException instead of touching the activity again.
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pandaHeader = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.categoryListRecycle = null;
    target.flTimeDownHintView = null;
    target.timeDownTv = null;
    target.secondHalfView = null;
    target.tvTitle = null;
  }
}
