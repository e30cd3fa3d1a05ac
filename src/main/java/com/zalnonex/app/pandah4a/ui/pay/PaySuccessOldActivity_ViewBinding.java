package com.zalnonex.app.pandah4a.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

/**
 * Binds the views of the old pay-success screen to the activity's fields and clears them again.
 * The constructor looks up each view by id in the given root and assigns it, and unbind sets the
 * same fields and the target reference to null.
 */
public class PaySuccessOldActivity_ViewBinding implements Unbinder {
  private PaySuccessOldActivity target;

  @UiThread
  public PaySuccessOldActivity_ViewBinding(PaySuccessOldActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the field
    // name string goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'tvTitle'", TextView.class);
    target.psTvTitle = Utils.findRequiredViewAsType(source, R.id.ps_tv_title, "field 'psTvTitle'", TextView.class);
    target.btnOrderDetail = Utils.findRequiredViewAsType(source, R.id.ps_btn_order_detail, "field 'btnOrderDetail'", Button.class);
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.image_pocket_invite, "field 'ivInvite'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.image_pocket_share, "field 'ivShare'", ImageView.class);
    target.tvVoucherTitle = Utils.findRequiredViewAsType(source, R.id.tv_voucher_title, "field 'tvVoucherTitle'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessOldActivity target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.psTvTitle = null;
    target.btnOrderDetail = null;
    target.ivInvite = null;
    target.ivShare = null;
    target.tvVoucherTitle = null;
    target.recyclerView = null;
  }
}
