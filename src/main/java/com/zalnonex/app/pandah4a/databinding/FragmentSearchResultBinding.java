package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binding for the search result layout. All eleven looked-up children are required, and bind
 * throws unless every one is found under the root.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This is the root cast to ConstraintLayout, not a looked-up child, so it is the same object as
   * root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final Group sortGroup;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final ImageView sortPriceIcon;

  @NonNull
  public final LinearLayout sortPriceLayout;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final TextView sortComplex;

  @NonNull
  public final TextView sortPrice;

  @NonNull
  public final TextView sortSales;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout titleContainer,
      @NonNull Group sortGroup, @NonNull ImageView titleLeftIcon,
      @NonNull ImageView sortPriceIcon, @NonNull LinearLayout sortPriceLayout,
      @NonNull RecyclerView searchResultList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchTitle, @NonNull TextView sortComplex, @NonNull TextView sortPrice,
      @NonNull TextView sortSales) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.titleContainer = titleContainer;
    this.sortGroup = sortGroup;
    this.titleLeftIcon = titleLeftIcon;
    this.sortPriceIcon = sortPriceIcon;
    this.sortPriceLayout = sortPriceLayout;
    this.searchResultList = searchResultList;
    this.refreshLayout = refreshLayout;
    this.searchTitle = searchTitle;
    this.sortComplex = sortComplex;
    this.sortPrice = sortPrice;
    this.sortSales = sortSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException at the first statement, before
   * any child is looked up.
   */
  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The id is stored before each lookup so that after a break it still names the view that was
      // not found. When several views are missing, only the first in this order is reported.
      id = ViewIds.cl_search_title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds.grp_sort;
      Group sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_search_title_left;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_sort_price;
      ImageView sortPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_sort_price;
      LinearLayout sortPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_search_result;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = ViewIds.srl_search_result;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_complex;
      TextView sortComplex = ViewBindings.findChildViewById(rootView, id);
      if (sortComplex == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_price;
      TextView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_sales;
      TextView sortSales = ViewBindings.findChildViewById(rootView, id);
      if (sortSales == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((ConstraintLayout) rootView, contentLayout,
          titleContainer, sortGroup, titleLeftIcon, sortPriceIcon, sortPriceLayout,
          searchResultList, refreshLayout, searchTitle, sortComplex, sortPrice, sortSales);
    }
    // Turns the numeric id into its resource name so the exception message names the layout id
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the new view and not the parent. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
