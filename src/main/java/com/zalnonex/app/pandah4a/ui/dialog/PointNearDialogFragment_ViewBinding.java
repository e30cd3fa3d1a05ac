/*
 * Binds PointNearDialogFragment's three ButterKnife view fields and clears them again. The
 * constructor looks up each id in the source view and assigns the result to the target. unbind
 * nulls the fields so the fragment no longer holds the views.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class PointNearDialogFragment_ViewBinding implements Unbinder {
  private PointNearDialogFragment target;

  @UiThread
  public PointNearDialogFragment_ViewBinding(PointNearDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it uses
    // the quoted field description in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rvPointNearImage = Utils.findRequiredViewAsType(source, R.id.rv_point_near_image, "field 'rvPointNearImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointNearDialogFragment target = this.target;
    // A second unbind fails fast, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDistance = null;
    target.rvPointNearImage = null;
  }
}
