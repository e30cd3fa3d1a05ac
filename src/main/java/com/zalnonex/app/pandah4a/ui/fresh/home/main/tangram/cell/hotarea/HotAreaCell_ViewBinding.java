/*
 * Assigns the container, image and text views of a HotAreaCell from the cell's root view, and
 * unbind releases them so the cell holds no view references. The constructor does all lookups at
 * once, so a layout lacking any of the three ids fails on construction rather than on first use.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.hotarea;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class HotAreaCell_ViewBinding implements Unbinder {
  private HotAreaCell target;

  @UiThread
  public HotAreaCell_ViewBinding(HotAreaCell target, View source) {
    this.target = target;

    target.clHomeHotArea = Utils.findRequiredViewAsType(source, R.id.cl_home_hot_area, "field 'clHomeHotArea'", ConstraintLayout.class);
    target.ivHomeHotArea = Utils.findRequiredViewAsType(source, R.id.iv_home_hot_area, "field 'ivHomeHotArea'", ImageView.class);
    target.tvHomeHotArea = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_area, "field 'tvHomeHotArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotAreaCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reached only on the first unbind; later calls throw above.
    target.clHomeHotArea = null;
    target.ivHomeHotArea = null;
    target.tvHomeHotArea = null;
  }
}
