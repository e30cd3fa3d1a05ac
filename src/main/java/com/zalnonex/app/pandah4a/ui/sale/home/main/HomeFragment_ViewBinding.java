/*
 * Connects the home screen fragment's view fields to views in an inflated layout through Butter
 * Knife's Unbinder contract. The constructor looks up each view by resource id in source and
 * stores it on the HomeFragment. unbind later sets those same fields back to null so the fragment
 * no longer holds them. The two are meant to run once each, in that order; a second unbind throws.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hungrypanda.waimai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.clHomeContent = Utils.findRequiredViewAsType(source, R.id.cl_home_content, "field 'clHomeContent'", CoordinatorLayout.class);
    // Uses findRequiredView with no class argument, so this view is stored without a type check.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_home_status_bar, "field 'vStatusBar'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_home_content, "field 'rvContent'", RecyclerView.class);
    target.ablTitleContainer = Utils.findRequiredViewAsType(source, R.id.abl_home_title_container, "field 'ablTitleContainer'", AppBarLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_home_location, "field 'tvLocation'", TextView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_home_search_content, "field 'tvSearchContent'", TextView.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_home_search_tip, "field 'tvSearchTip'", TextView.class);
    target.clSearchContainer = Utils.findRequiredViewAsType(source, R.id.cl_home_search_container, "field 'clSearchContainer'", ConstraintLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_home_top_background, "field 'ivTopBg'", ImageView.class);
    target.tvOverdueRedBag = Utils.findRequiredViewAsType(source, R.id.tv_home_overdue_red_bag, "field 'tvOverdueRedBag'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_home_cart, "field 'ivCart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is cleared right after this check, any second call reaches this throw instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here.
    target.srlRefresh = null;
    target.clHomeContent = null;
    target.vStatusBar = null;
    target.rvContent = null;
    target.ablTitleContainer = null;
    target.tvLocation = null;
    target.tvSearchContent = null;
    target.tvSearchTip = null;
    target.clSearchContainer = null;
    target.ivTopBg = null;
    target.tvOverdueRedBag = null;
    target.pbLoading = null;
    target.ivCart = null;
  }
}
