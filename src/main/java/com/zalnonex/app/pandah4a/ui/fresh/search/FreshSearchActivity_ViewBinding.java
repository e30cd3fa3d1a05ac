/*
 * Binds the one FrameLayout field of a FreshSearchActivity from the given view tree when
 * constructed, and nulls it again on unbind so the activity stops referencing that view.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class FreshSearchActivity_ViewBinding implements Unbinder {
  private FreshSearchActivity target;

  @UiThread
  public FreshSearchActivity_ViewBinding(FreshSearchActivity target, View source) {
    this.target = target;

    target.flSearchContainer = Utils.findRequiredViewAsType(source, R.id.fl_search_container, "field 'flSearchContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshSearchActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSearchContainer = null;
  }
}
