/*
 * Wraps a paging layout with a stall list, an auto-loading product list and the refresh layout
 * around it, all under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind fetches the three children in the order rv_stall, rv_store_product_content,
 * srl_store_product_content and throws on the first that is absent. Callers therefore receive
 * either a full binding or an exception.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.widget.recycleview.AutoLoadMoreRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreProductEnglishPagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvStall;

  /**
   * The field is typed as AutoLoadMoreRecyclerView, so the view found must be that class or a
   * subclass. Otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final AutoLoadMoreRecyclerView rvStoreProductContent;

  @NonNull
  public final SmartRefreshLayout srlStoreProductContent;

  private FragmentStoreProductEnglishPagingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvStall, @NonNull AutoLoadMoreRecyclerView rvStoreProductContent,
      @NonNull SmartRefreshLayout srlStoreProductContent) {
    this.rootLayout = rootLayout;
    this.rvStall = rvStall;
    this.rvStoreProductContent = rvStoreProductContent;
    this.srlStoreProductContent = srlStoreProductContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentStoreProductEnglishPagingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent supplies layout params only. attachToParent true needs a non-null
    // parent for the add below.
    View root = inflater.inflate(LayoutIds.fragment_store_product_english_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProductEnglishPagingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_stall;
      RecyclerView rvStall = ViewBindings.findChildViewById(rootView, id);
      if (rvStall == null) {
        break missingId;
      }

      id = ViewIds.rv_store_product_content;
      AutoLoadMoreRecyclerView rvStoreProductContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreProductContent == null) {
        break missingId;
      }

      id = ViewIds.srl_store_product_content;
      SmartRefreshLayout srlStoreProductContent = ViewBindings.findChildViewById(rootView, id);
      if (srlStoreProductContent == null) {
        break missingId;
      }

      return new FragmentStoreProductEnglishPagingBinding((ConstraintLayout) rootView, rvStall,
          rvStoreProductContent, srlStoreProductContent);
    }
    // This line is reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
