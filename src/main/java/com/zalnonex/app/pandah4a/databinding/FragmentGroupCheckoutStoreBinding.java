/*
 * Gives typed references to the search field, scan icon, store list and its refresh layout in
 * fragment_group_checkout_store. Inflation defers to bind, which resolves the four children in
 * order and throws an error naming the first missing ID. The root itself is kept privately and
 * returned by getRoot.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class FragmentGroupCheckoutStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlStore;

  private FragmentGroupCheckoutStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivScan, @NonNull RecyclerView rvStore,
      @NonNull SmartRefreshLayout4PreLoad srlStore) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivScan = ivScan;
    this.rvStore = rvStore;
    this.srlStore = srlStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCheckoutStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned tree is unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupCheckoutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards rather than by the inflater, so the layout root, not parent, is
    // what bind receives. Passing attachToParent as true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_group_checkout_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupCheckoutStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null, which the code after the block
    // turns into a resource name for the error message.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.srl_store;
      SmartRefreshLayout4PreLoad srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view error.
      return new FragmentGroupCheckoutStoreBinding((ConstraintLayout) rootView, etSearch, ivScan,
          rvStore, srlStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
