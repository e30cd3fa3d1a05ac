/*
 * Fills the list dialog's RecyclerView and cancel button fields from the inflated view, and clears
 * them on unbind.
 */
package com.zalnonex.app.pandah4a.ui.dialog.list;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class CanCancelListDialogFragment_ViewBinding implements Unbinder {
  private CanCancelListDialogFragment target;

  @UiThread
  public CanCancelListDialogFragment_ViewBinding(CanCancelListDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or its view is of another
    // type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanCancelListDialogFragment target = this.target;
    // Unbinding twice throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.btnCancel = null;
  }
}
