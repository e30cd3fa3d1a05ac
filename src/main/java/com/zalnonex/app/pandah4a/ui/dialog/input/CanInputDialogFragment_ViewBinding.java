/*
 * Fills the input dialog's three @BindView fields from the inflated view, and clears them again on
 * unbind.
 */
package com.zalnonex.app.pandah4a.ui.dialog.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class CanInputDialogFragment_ViewBinding implements Unbinder {
  private CanInputDialogFragment target;

  @UiThread
  public CanInputDialogFragment_ViewBinding(CanInputDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or its view has a
    // different type.
    target.etInputValue = Utils.findRequiredViewAsType(source, R.id.et_input_value, "field 'etInputValue'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanInputDialogFragment target = this.target;
    // A second unbind throws here because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputValue = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
