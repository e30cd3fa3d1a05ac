/*
 * Turns the activity_market_main view tree into a typed holder of its nine named children, rooted
 * at a CoordinatorLayout. inflate and inflateWithParent both inflate the layout and end in bind,
 * which can also wrap a tree inflated elsewhere. bind resolves every child by id before the
 * private constructor runs, so a holder exists only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first id that was absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMarketMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablMarket;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MotionLayout mlMarket;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlMarket;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after its checks. The two TextView parameters share
   * a type, so swapping them would still compile but bind the wrong views.
   */
  private ActivityMarketMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablMarket, @NonNull ImageView ivTitleBack,
      @NonNull LinearLayout llTitle, @NonNull MotionLayout mlMarket,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvMarket,
      @NonNull SmartRefreshLayout4PreLoad srlMarket, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ablMarket = ablMarket;
    this.ivTitleBack = ivTitleBack;
    this.llTitle = llTitle;
    this.mlMarket = mlMarket;
    this.rlSearch = rlSearch;
    this.rvMarket = rvMarket;
    this.srlMarket = srlMarket;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing is attached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketMainBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_market_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketMainBinding bind(@NonNull View view) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both abl_market and
      // tv_title are absent, the error names only abl_market.
      id = ViewIds.abl_market;
      // The generic lookup casts to AppBarLayout on assignment, so a view of another class under
      // this id throws ClassCastException before the null check is reached.
      AppBarLayout ablMarket = ViewBindings.findChildViewById(view, id);
      if (ablMarket == null) {
        break missingId;
      }

      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(view, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(view, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.ml_market;
      MotionLayout mlMarket = ViewBindings.findChildViewById(view, id);
      if (mlMarket == null) {
        break missingId;
      }

      id = ViewIds.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(view, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = ViewIds.rv_market;
      RecyclerView rvMarket = ViewBindings.findChildViewById(view, id);
      if (rvMarket == null) {
        break missingId;
      }

      id = ViewIds.srl_market;
      SmartRefreshLayout4PreLoad srlMarket = ViewBindings.findChildViewById(view, id);
      if (srlMarket == null) {
        break missingId;
      }

      id = ViewIds.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(view, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast, not looked up, so a root
      // that is not a CoordinatorLayout throws ClassCastException here.
      return new ActivityMarketMainBinding((CoordinatorLayout) view, ablMarket, ivTitleBack,
          llTitle, mlMarket, rlSearch, rvMarket, srlMarket, tvSearch, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // to the full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
