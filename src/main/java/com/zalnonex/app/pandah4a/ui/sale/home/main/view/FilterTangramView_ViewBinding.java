/*
 * Connects a FilterTangramView to its layout. It finds four sort text views, two of them paired
 * with an arrow image view, plus a filter-count text view, all looked up by id under source.
 * unbind() nulls all seven fields so the view no longer holds them, and it must not be called
 * twice.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class FilterTangramView_ViewBinding implements Unbinder {
  private FilterTangramView target;

  @UiThread
  public FilterTangramView_ViewBinding(FilterTangramView target, View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks any of these ids, or a view has a different
    // class, construction fails with an exception naming the field.
    target.tvSortOne = Utils.findRequiredViewAsType(source, R.id.tv_home_filter_sort_one, "field 'tvSortOne'", TextView.class);
    target.ivSortOne = Utils.findRequiredViewAsType(source, R.id.iv_home_filter_sort_one_down, "field 'ivSortOne'", ImageView.class);
    target.tvSortTwo = Utils.findRequiredViewAsType(source, R.id.tv_home_filter_sort_two, "field 'tvSortTwo'", TextView.class);
    target.tvSortThree = Utils.findRequiredViewAsType(source, R.id.tv_home_filter_sort_three, "field 'tvSortThree'", TextView.class);
    target.tvSortFour = Utils.findRequiredViewAsType(source, R.id.tv_home_filter_sort_four, "field 'tvSortFour'", TextView.class);
    target.ivSortFour = Utils.findRequiredViewAsType(source, R.id.iv_home_filter_sort_four_down, "field 'ivSortFour'", ImageView.class);
    // Only the first and fourth sort slots get an image view; slots two and three bind text only.
    target.tvFilterNum = Utils.findRequiredViewAsType(source, R.id.tv_home_filter_filter_num, "field 'tvFilterNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally, then nulls the field before clearing the views, so any later
    // unbind() call throws at the null check.
    FilterTangramView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortOne = null;
    target.ivSortOne = null;
    target.tvSortTwo = null;
    target.tvSortThree = null;
    target.tvSortFour = null;
    target.ivSortFour = null;
    target.tvFilterNum = null;
  }
}
