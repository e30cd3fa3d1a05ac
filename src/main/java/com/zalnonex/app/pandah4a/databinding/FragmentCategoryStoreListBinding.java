/*
 * Gives typed access to an ImageView, two RecyclerViews, a search panel and a refresh container
 * inside the fragment_category_store_list layout, whose root is a ConstraintLayout. inflate
 * creates the tree and calls bind. bind looks up the five children in field order and builds the
 * binding only when each is found; otherwise it throws a NullPointerException that names the first
 * absent id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentCategoryStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilterSort;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvFilterSort;

  @NonNull
  public final SearchPanelLayout splCategory;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlRefresh;

  private FragmentCategoryStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilterSort, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvFilterSort, @NonNull SearchPanelLayout splCategory,
      @NonNull SmartRefreshLayout4PreLoad srlRefresh) {
    this.rootView = rootView;
    this.ivFilterSort = ivFilterSort;
    this.rvContent = rvContent;
    this.rvFilterSort = rvFilterSort;
    this.splCategory = splCategory;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.fragment_category_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryStoreListBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_filter_sort;
      ImageView ivFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSort == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // rv_content and rv_filter_sort are both RecyclerViews, so only the id keeps them apart;
      // swapping the two ids would still bind without error but wire each field to the other list.
      id = ViewIds.rv_filter_sort;
      RecyclerView rvFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterSort == null) {
        break missingId;
      }

      id = ViewIds.spl_category;
      SearchPanelLayout splCategory = ViewBindings.findChildViewById(rootView, id);
      if (splCategory == null) {
        break missingId;
      }

      id = ViewIds.srl_refresh;
      SmartRefreshLayout4PreLoad srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        // Reaching this break means the other four children were found; the exception then names
        // srl_refresh.
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a root of another type raises
      // ClassCastException only when no child is missing.
      return new FragmentCategoryStoreListBinding((ConstraintLayout) rootView, ivFilterSort,
          rvContent, rvFilterSort, splCategory, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
