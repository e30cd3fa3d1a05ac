/*
 * Binds the search-result layout: a ConstraintLayout root with a title bar, a row of sort labels
 * with a price icon and a Group, and a SmartRefreshLayout beside a RecyclerView of results.
 * inflate builds the view tree detached, adds it to the parent only if asked, then calls bind.
 * bind casts the root and then looks up each child id in a fixed order. It either builds the
 * binding from every result or throws with the name of the first id it could not find. The binding
 * only keeps references to those views and has no other state.
 */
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

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The root itself under its layout name; bind passes the same cast view for this field and for
   * root.
   */
  @NonNull
  public final ConstraintLayout clSearchResultContainer;

  @NonNull
  public final ConstraintLayout clSearchTitleContainer;

  /**
   * A ConstraintLayout helper that is looked up by id like any other view; bind checks only that
   * it exists and is a Group.
   */
  @NonNull
  public final Group grpSort;

  @NonNull
  public final ImageView ivSearchTitleLeft;

  @NonNull
  public final ImageView ivSortPrice;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SmartRefreshLayout srlSearchResult;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSortComplex;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSales;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clSearchResultContainer, @NonNull ConstraintLayout clSearchTitleContainer,
      @NonNull Group grpSort, @NonNull ImageView ivSearchTitleLeft,
      @NonNull ImageView ivSortPrice, @NonNull LinearLayout llSortPrice,
      @NonNull RecyclerView rvSearchResult, @NonNull SmartRefreshLayout srlSearchResult,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvSortComplex, @NonNull TextView tvSortPrice,
      @NonNull TextView tvSortSales) {
    this.root = root;
    this.clSearchResultContainer = clSearchResultContainer;
    this.clSearchTitleContainer = clSearchTitleContainer;
    this.grpSort = grpSort;
    this.ivSearchTitleLeft = ivSearchTitleLeft;
    this.ivSortPrice = ivSortPrice;
    this.llSortPrice = llSortPrice;
    this.rvSearchResult = rvSearchResult;
    this.srlSearchResult = srlSearchResult;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSortComplex = tvSortComplex;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clSearchResultContainer = (ConstraintLayout) rootView;

      // Lookups run in field order, and that order decides which id the error names: with both
      // grp_sort and tv_sort_sales absent, grp_sort is reported.
      id = ViewIds.cl_search_title_container;
      // findChildViewById searches the views under rootView and returns the match typed to the
      // local variable. A view of another class under this id throws ClassCastException rather
      // than reaching the null branch.
      ConstraintLayout clSearchTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchTitleContainer == null) {
        break missingId;
      }

      id = ViewIds.grp_sort;
      Group grpSort = ViewBindings.findChildViewById(rootView, id);
      if (grpSort == null) {
        break missingId;
      }

      id = ViewIds.iv_search_title_left;
      ImageView ivSearchTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTitleLeft == null) {
        break missingId;
      }

      id = ViewIds.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = ViewIds.ll_sort_price;
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = ViewIds.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = ViewIds.srl_search_result;
      SmartRefreshLayout srlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchResult == null) {
        break missingId;
      }

      id = ViewIds.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_complex;
      TextView tvSortComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvSortComplex == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_sort_sales;
      TextView tvSortSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSales == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null. The second cast of rootView
      // is the same object as clSearchResultContainer.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, clSearchResultContainer,
          clSearchTitleContainer, grpSort, ivSearchTitleLeft, ivSortPrice, llSortPrice,
          rvSearchResult, srlSearchResult, tvSearchTitle, tvSortComplex, tvSortPrice, tvSortSales);
    }
    // getResourceName turns the numeric id kept by the failing step into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means a caller always gets every field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params only. The view is added below,
    // and parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the view was just added to parent.
    return bind(root);
  }
}
