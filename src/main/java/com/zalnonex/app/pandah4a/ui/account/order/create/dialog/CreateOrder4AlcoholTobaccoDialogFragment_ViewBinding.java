/*
 * Binds the dialog's three TextViews by resource id into the fragment's package-visible fields,
 * and clears them again on unbind.
 */
package com.zalnonex.app.pandah4a.ui.account.order.create.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class CreateOrder4AlcoholTobaccoDialogFragment_ViewBinding implements Unbinder {
  private CreateOrder4AlcoholTobaccoDialogFragment target;

  @UiThread
  public CreateOrder4AlcoholTobaccoDialogFragment_ViewBinding(
      CreateOrder4AlcoholTobaccoDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView. The
    // quoted field name is used in that error message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_create_order_tobacco_tip_content, "field 'tvContent'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_dialog_create_order_tobacco_tip_agree, "field 'tvAgree'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_create_order_tobacco_tip_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrder4AlcoholTobaccoDialogFragment target = this.target;
    // unbind may run once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvAgree = null;
    target.tvCancel = null;
  }
}
