package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CategoryGoodsSortView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds the views of the fragment_fresh_first_category layout, all looked up once in bind. Every
 * field is required, so a layout lacking any of these ids cannot produce a binding.
 */
public final class FragmentFreshFirstCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ClassicsFooter goodsListFooter;

  @NonNull
  public final CategoryGoodsSortView sortView;

  @NonNull
  public final ClassicsHeader goodsListHeader;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView secondCategoryList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView secondCategoryName;

  private FragmentFreshFirstCategoryBinding(@NonNull CardView rootView,
      @NonNull ClassicsFooter goodsListFooter, @NonNull CategoryGoodsSortView sortView,
      @NonNull ClassicsHeader goodsListHeader, @NonNull ConstraintLayout sortLayout,
      @NonNull View loadingView, @NonNull RecyclerView goodsList,
      @NonNull RecyclerView secondCategoryList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView secondCategoryName) {
    this.rootView = rootView;
    this.goodsListFooter = goodsListFooter;
    this.sortView = sortView;
    this.goodsListHeader = goodsListHeader;
    this.sortLayout = sortLayout;
    this.loadingView = loadingView;
    this.goodsList = goodsList;
    this.secondCategoryList = secondCategoryList;
    this.refreshLayout = refreshLayout;
    this.secondCategoryName = secondCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreshFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives root the parent's layout params without attaching
    // it; whether to attach is decided below.
    View root = inflater.inflate(LayoutIds.fragment_fresh_first_category, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreshFirstCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Lookups run in a fixed order, so when several ids are missing the exception names only the
    // first, cf_goods_list_footer before cgsv_sort and so on.
    missingId: {
      id = ViewIds.cf_goods_list_footer;
      ClassicsFooter goodsListFooter = ViewBindings.findChildViewById(rootView, id);
      if (goodsListFooter == null) {
        break missingId;
      }

      id = ViewIds.cgsv_sort;
      CategoryGoodsSortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = ViewIds.ch_goods_list_header;
      ClassicsHeader goodsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (goodsListHeader == null) {
        break missingId;
      }

      id = ViewIds.cl_sort;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = ViewIds.pb_loading_category;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.rv_goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = ViewIds.rv_second_category;
      RecyclerView secondCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryList == null) {
        break missingId;
      }

      id = ViewIds.srl_category_goods;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_second_category_name;
      TextView secondCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentFreshFirstCategoryBinding((CardView) rootView, goodsListFooter, sortView,
          goodsListHeader, sortLayout, loadingView, goodsList, secondCategoryList, refreshLayout,
          secondCategoryName);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
