/*
 * Holds typed, final references to the views of layout activity_en_search_result, whose root must
 * be a ConstraintLayout. Both inflate overloads end in bind, and bind can also be called directly
 * on a view tree inflated elsewhere. bind looks up sixteen child views by id in a fixed order. The
 * first id not found stops the lookups and raises a NullPointerException carrying that id's
 * resource name, so an instance only ever exists with every reference filled. Nothing changes
 * after construction, and the binding adds no listeners or state of its own.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this layout's concrete class.
 */
public final class ActivityEnSearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnMainSearchTitle;

  @NonNull
  public final EditText etEnMainSearch;

  @NonNull
  public final FrameLayout flTitleLeft;

  @NonNull
  public final HorizontalScrollView hsvEnSearchSort;

  @NonNull
  public final ImageView ivEnSearchClear;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final RecyclerView rvEnMainSearchRecent;

  @NonNull
  public final RecyclerView rvEnSearchResult;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlEnSearchResultRefresh;

  @NonNull
  public final TextView tvEnMainSearchRecent;

  @NonNull
  public final TextView tvEnSearchResultFilter;

  @NonNull
  public final TextView tvEnSearchResultFilterDistance;

  @NonNull
  public final TextView tvEnSearchResultFilterPopularity;

  @NonNull
  public final TextView tvEnSearchResultFilterSpendAndSave;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityEnSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnMainSearchTitle, @NonNull EditText etEnMainSearch,
      @NonNull FrameLayout flTitleLeft, @NonNull HorizontalScrollView hsvEnSearchSort,
      @NonNull ImageView ivEnSearchClear, @NonNull RecyclerView rvCode,
      @NonNull RecyclerView rvEnMainSearchRecent, @NonNull RecyclerView rvEnSearchResult,
      @NonNull SmartRefreshLayout4PreLoad srlEnSearchResultRefresh,
      @NonNull TextView tvEnMainSearchRecent, @NonNull TextView tvEnSearchResultFilter,
      @NonNull TextView tvEnSearchResultFilterDistance,
      @NonNull TextView tvEnSearchResultFilterPopularity,
      @NonNull TextView tvEnSearchResultFilterSpendAndSave, @NonNull TextView tvTitleLeft,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clEnMainSearchTitle = clEnMainSearchTitle;
    this.etEnMainSearch = etEnMainSearch;
    this.flTitleLeft = flTitleLeft;
    this.hsvEnSearchSort = hsvEnSearchSort;
    this.ivEnSearchClear = ivEnSearchClear;
    this.rvCode = rvCode;
    this.rvEnMainSearchRecent = rvEnMainSearchRecent;
    this.rvEnSearchResult = rvEnSearchResult;
    this.srlEnSearchResultRefresh = srlEnSearchResultRefresh;
    this.tvEnMainSearchRecent = tvEnMainSearchRecent;
    this.tvEnSearchResultFilter = tvEnSearchResultFilter;
    this.tvEnSearchResultFilterDistance = tvEnSearchResultFilterDistance;
    this.tvEnSearchResultFilterPopularity = tvEnSearchResultFilterPopularity;
    this.tvEnSearchResultFilterSpendAndSave = tvEnSearchResultFilterSpendAndSave;
    this.tvTitleLeft = tvTitleLeft;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and the caller must
   * attach it, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityEnSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Combines inflation and binding; when attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityEnSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's own root, and bind needs that root; the parent is
    // still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_en_search_result, parent, false);
    if (attachToParent) {
      // Attaching after inflation has the same effect as inflating with attachToRoot true, but
      // root keeps pointing at the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, because the ids are searched beneath it
   * and it is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityEnSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the missing view,
    // so control falls through to the exception below; only full success returns from inside the
    // block.
    missingId: {
      id = R.id.cl_en_main_search_title;
      ConstraintLayout clEnMainSearchTitle = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order, so if several views are missing, only the first is
      // reported, here cl_en_main_search_title.
      if (clEnMainSearchTitle == null) {
        break missingId;
      }

      id = R.id.et_en_main_search;
      EditText etEnMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (etEnMainSearch == null) {
        break missingId;
      }

      id = R.id.fl_title_left;
      FrameLayout flTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (flTitleLeft == null) {
        break missingId;
      }

      id = R.id.hsv_en_search_sort;
      HorizontalScrollView hsvEnSearchSort = ViewBindings.findChildViewById(rootView, id);
      if (hsvEnSearchSort == null) {
        break missingId;
      }

      id = R.id.iv_en_search_clear;
      ImageView ivEnSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEnSearchClear == null) {
        break missingId;
      }

      id = R.id.rv_code;
      RecyclerView rvCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCode == null) {
        break missingId;
      }

      id = R.id.rv_en_main_search_recent;
      RecyclerView rvEnMainSearchRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvEnMainSearchRecent == null) {
        break missingId;
      }

      id = R.id.rv_en_search_result;
      RecyclerView rvEnSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvEnSearchResult == null) {
        break missingId;
      }

      id = R.id.srl_en_search_result_refresh;
      SmartRefreshLayout4PreLoad srlEnSearchResultRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlEnSearchResultRefresh == null) {
        break missingId;
      }

      id = R.id.tv_en_main_search_recent;
      TextView tvEnMainSearchRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvEnMainSearchRecent == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_filter;
      TextView tvEnSearchResultFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultFilter == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_filter_distance;
      TextView tvEnSearchResultFilterDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultFilterDistance == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_filter_popularity;
      TextView tvEnSearchResultFilterPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultFilterPopularity == null) {
        break missingId;
      }

      id = R.id.tv_en_search_result_filter_spend_and_save;
      TextView tvEnSearchResultFilterSpendAndSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEnSearchResultFilterSpendAndSave == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the root view
      // is not a ConstraintLayout.
      return new ActivityEnSearchResultBinding((ConstraintLayout) rootView, clEnMainSearchTitle,
          etEnMainSearch, flTitleLeft, hsvEnSearchSort, ivEnSearchClear, rvCode,
          rvEnMainSearchRecent, rvEnSearchResult, srlEnSearchResultRefresh, tvEnMainSearchRecent,
          tvEnSearchResultFilter, tvEnSearchResultFilterDistance, tvEnSearchResultFilterPopularity,
          tvEnSearchResultFilterSpendAndSave, tvTitleLeft, vStatusBar);
    }
    // Reached only through a break; if rv_code alone were missing, id would hold R.id.rv_code and
    // the message would end with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
