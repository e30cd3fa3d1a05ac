/*
 * Gives typed access to the fragment_channel_category_list layout: seven child views plus a nested
 * binding for the view under loading_fail_binding, all under a ConstraintLayout root. inflate
 * builds the tree and calls bind, which resolves children in field order. The loading_fail_binding
 * view is passed on to LayoutLoadingFailBinding.bind, and the nested binding, not the raw view, is
 * stored. Any missing child stops bind with a NullPointerException naming its id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class FragmentChannelCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilterSort;

  /**
   * Holds the binding that LayoutLoadingFailBinding.bind built from the view with id
   * loading_fail_binding; that view itself is not kept as a field.
   */
  @NonNull
  public final LayoutLoadingFailBinding loadingFailBinding;

  /**
   * Typed as plain View, so bind accepts any view class under pb_loading_category.
   */
  @NonNull
  public final View pbLoadingCategory;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvFilterSort;

  @NonNull
  public final SearchPanelLayout splCategory;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlContent;

  @NonNull
  public final TextView tvFilterSortCount;

  private FragmentChannelCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilterSort, @NonNull LayoutLoadingFailBinding loadingFailBinding,
      @NonNull View pbLoadingCategory, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvFilterSort, @NonNull SearchPanelLayout splCategory,
      @NonNull SmartRefreshLayout4PreLoad srlContent, @NonNull TextView tvFilterSortCount) {
    this.rootView = rootView;
    this.ivFilterSort = ivFilterSort;
    this.loadingFailBinding = loadingFailBinding;
    this.pbLoadingCategory = pbLoadingCategory;
    this.rvContent = rvContent;
    this.rvFilterSort = rvFilterSort;
    this.splCategory = splCategory;
    this.srlContent = srlContent;
    this.tvFilterSortCount = tvFilterSortCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent;
    // the addView below then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_channel_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelCategoryListBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_filter_sort;
      ImageView ivFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSort == null) {
        break missingId;
      }

      id = ViewIds.loading_fail_binding;
      // Fetched as a plain View because it is only handed to the nested bind below.
      View loadingFailBinding = ViewBindings.findChildViewById(rootView, id);
      if (loadingFailBinding == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups; if it throws, that exception leaves this
      // method directly and never reaches the missing-id message below.
      LayoutLoadingFailBinding binding_loadingFailBinding = LayoutLoadingFailBinding.bind(loadingFailBinding);

      id = ViewIds.pb_loading_category;
      View pbLoadingCategory = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingCategory == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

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

      id = ViewIds.srl_content;
      SmartRefreshLayout4PreLoad srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = ViewIds.tv_filter_sort_count;
      TextView tvFilterSortCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSortCount == null) {
        // Breaking here means all seven earlier lookups, including the nested bind, succeeded, and
        // the message names tv_filter_sort_count.
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of another type throws
      // ClassCastException once every child is found.
      return new FragmentChannelCategoryListBinding((ConstraintLayout) rootView, ivFilterSort,
          binding_loadingFailBinding, pbLoadingCategory, rvContent, rvFilterSort, splCategory,
          srlContent, tvFilterSortCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
