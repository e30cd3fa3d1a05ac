/*
 * Wires the views of the store goods search screen into a SearchGoodsResultActivity and releases
 * them again. The constructor resolves eight ids from the given root view, checks each result's
 * type and assigns it to the matching activity field. unbind nulls the same fields so the activity
 * no longer holds views after teardown. The binding is single-use: unbind clears the stored target
 * first, and any later call finds it null and throws.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchGoodsResultActivity_ViewBinding implements Unbinder {
  private SearchGoodsResultActivity target;

  @UiThread
  public SearchGoodsResultActivity_ViewBinding(SearchGoodsResultActivity target, View source) {
    this.target = target;

    target.etStoreSearch = Utils.findRequiredViewAsType(source, R.id.et_store_search, "field 'etStoreSearch'", EditText.class);
    target.tvActionSearch = Utils.findRequiredViewAsType(source, R.id.tv_action_search, "field 'tvActionSearch'", TextView.class);
    target.rvStoreSearch = Utils.findRequiredViewAsType(source, R.id.rv_store_search, "field 'rvStoreSearch'", RecyclerView.class);
    target.srlStoreSearch = Utils.findRequiredViewAsType(source, R.id.srl_store_search, "field 'srlStoreSearch'", SmartRefreshLayout.class);
    target.flStoreSearch = Utils.findRequiredViewAsType(source, R.id.fl_store_search, "field 'flStoreSearch'", FrameLayout.class);
    // The refresh container is typed only as ViewGroup, so the layout may use any ViewGroup
    // subclass under this id without breaking the cast.
    target.arlStoreSearch = Utils.findRequiredViewAsType(source, R.id.arl_store_search, "field 'arlStoreSearch'", ViewGroup.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.rvSearchHot = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'rvSearchHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsResultActivity target = this.target;
    // Guards against a second unbind; the target is read into a local first so the field can be
    // cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStoreSearch = null;
    target.tvActionSearch = null;
    target.rvStoreSearch = null;
    target.srlStoreSearch = null;
    target.flStoreSearch = null;
    target.arlStoreSearch = null;
    target.ivClear = null;
    target.rvSearchHot = null;
  }
}
