/*
 * Binds a FlashSaleTitleCell to the views of its flash-sale header: a title, separate hour, minute
 * and second texts with colon texts between them, and the header's ConstraintLayout. All seven are
 * found in the constructor from the given root view; unbind nulls them so the cell stops holding
 * views, and calling it twice throws.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class FlashSaleTitleCell_ViewBinding implements Unbinder {
  private FlashSaleTitleCell target;

  @UiThread
  public FlashSaleTitleCell_ViewBinding(FlashSaleTitleCell target, View source) {
    this.target = target;

    target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
    // Hours, minutes and seconds are three distinct TextViews, and both colons are views of their
    // own, so each part of the remaining time is a separate field the cell can update.
    target.tvRemainHours = Utils.findRequiredViewAsType(source, R.id.tv_remain_hours, "field 'tvRemainHours'", TextView.class);
    target.tvRemainMinutes = Utils.findRequiredViewAsType(source, R.id.tv_remain_minutes, "field 'tvRemainMinutes'", TextView.class);
    target.tvRemainSeconds = Utils.findRequiredViewAsType(source, R.id.tv_remain_seconds, "field 'tvRemainSeconds'", TextView.class);
    target.clFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.cl_flash_sale_title, "field 'clFlashSaleTitle'", ConstraintLayout.class);
    target.tvColonHourMinutes = Utils.findRequiredViewAsType(source, R.id.tv_colon_hour_minutes, "field 'tvColonHourMinutes'", TextView.class);
    target.tvColonMinutesSeconds = Utils.findRequiredViewAsType(source, R.id.tv_colon_minutes_seconds, "field 'tvColonMinutesSeconds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleTitleCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlashSaleTitle = null;
    target.tvRemainHours = null;
    target.tvRemainMinutes = null;
    target.tvRemainSeconds = null;
    target.clFlashSaleTitle = null;
    target.tvColonHourMinutes = null;
    target.tvColonMinutesSeconds = null;
  }
}
