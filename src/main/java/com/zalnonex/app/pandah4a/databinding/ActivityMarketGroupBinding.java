/*
 * Binds the market-group screen layout to six required child views: a back icon, a top background
 * image, a title bar and its text, a list, and the refresh layout around it. Both inflate methods
 * build the view tree from the layout resource and hand it to bind. bind finds each child by id
 * and throws as soon as one is absent. Otherwise it builds the binding with the root cast to
 * ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * The fields are final and set once in the constructor, so each holds the view found when the
 * binding was built.
 */
public final class ActivityMarketGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMarketGroup;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlMarketGroup;

  @NonNull
  public final TextView tvTitle;

  private ActivityMarketGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBack, @NonNull ImageView ivTopBg, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvMarketGroup, @NonNull SmartRefreshLayout4PreLoad srlMarketGroup,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.ivTopBg = ivTopBg;
    this.rlTitle = rlTitle;
    this.rvMarketGroup = rvMarketGroup;
    this.srlMarketGroup = srlMarketGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached with no parent. Because attachToParent is false, the
   * null parent is never used for addView.
   */
  @NonNull
  public static ActivityMarketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and attaching manually keeps the layout root as bind's input.
   * With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityMarketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_market_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketGroupBinding bind(@NonNull View rootView) {
    // Set before every lookup, so it holds the id that failed when control leaves the block.
    int id;
    // Only a break exits this block without returning, and a break always leads to the exception.
    missingId: {
      id = ViewIds.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = ViewIds.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = ViewIds.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = ViewIds.rv_market_group;
      RecyclerView rvMarketGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketGroup == null) {
        break missingId;
      }

      // The refresh layout is looked up by id like any other child.
      id = ViewIds.srl_market_group;
      SmartRefreshLayout4PreLoad srlMarketGroup = ViewBindings.findChildViewById(rootView, id);
      if (srlMarketGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityMarketGroupBinding((ConstraintLayout) rootView, ivTitleBack, ivTopBg,
          rlTitle, rvMarketGroup, srlMarketGroup, tvTitle);
    }
    // If the title lookup fails, id still equals ViewIds.tv_title, and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
