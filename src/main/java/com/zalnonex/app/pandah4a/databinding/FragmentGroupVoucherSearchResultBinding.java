/*
 * Binds fragment_group_voucher_search_result, whose root is itself a SmartRefreshLayout4PreLoad
 * holding one RecyclerView. inflate hands the freshly inflated root to bind. bind looks up
 * rv_grou_voucher and throws a NullPointerException naming that id if it is absent. The refresh
 * layout is not looked up by id; the root is reused, so getRoot and refreshLayout return the same
 * object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentGroupVoucherSearchResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout4PreLoad rootView;

  @NonNull
  public final RecyclerView rvGrouVoucher;

  /**
   * Holds the same reference as rootView, taken from the cast root in bind rather than found by
   * id.
   */
  @NonNull
  public final SmartRefreshLayout4PreLoad refreshLayout;

  private FragmentGroupVoucherSearchResultBinding(@NonNull SmartRefreshLayout4PreLoad rootView,
      @NonNull RecyclerView rvGrouVoucher, @NonNull SmartRefreshLayout4PreLoad refreshLayout) {
    this.rootView = rootView;
    this.rvGrouVoucher = rvGrouVoucher;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout4PreLoad getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupVoucherSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root. Passing true would
    // return the parent, and the casts in bind would apply to the wrong view. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_group_voucher_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupVoucherSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.rv_grou_voucher;
      RecyclerView rvGrouVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvGrouVoucher == null) {
        break missingId;
      }

      // Casting the root instead of searching means the root needs no id. A root of any other
      // class throws a ClassCastException here.
      SmartRefreshLayout4PreLoad refreshLayout = (SmartRefreshLayout4PreLoad) rootView;

      return new FragmentGroupVoucherSearchResultBinding((SmartRefreshLayout4PreLoad) rootView,
          rvGrouVoucher, refreshLayout);
    }
    // id can only hold rv_grou_voucher at this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
