/*
 * Wraps a search-result layout rooted at a ConstraintLayout that also serves as its content
 * layout. The layout holds a cart layout, a frame, a result list and a preloading refresh layout.
 * inflate builds the tree and calls bind. bind looks up the four children by id and reuses the
 * root for contentLayout. It constructs the binding only if nothing is missing, and otherwise
 * throws naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.widget.EnStoreCartLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class FragmentStoreSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This field is filled from the view with id cl_simple_shop_bag; its name does not match that
   * id.
   */
  @NonNull
  public final EnStoreCartLayout clSimpleCylaRa;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flStoreSearch;

  @NonNull
  public final RecyclerView rvStoreSearch;

  /**
   * The preloading refresh layout is required like every other child, so its absence aborts bind.
   */
  @NonNull
  public final SmartRefreshLayout4PreLoad srlStoreSearch;

  private FragmentStoreSearchResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EnStoreCartLayout clSimpleCylaRa, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout flStoreSearch, @NonNull RecyclerView rvStoreSearch,
      @NonNull SmartRefreshLayout4PreLoad srlStoreSearch) {
    this.rootLayout = rootLayout;
    this.clSimpleCylaRa = clSimpleCylaRa;
    this.contentLayout = contentLayout;
    this.flStoreSearch = flStoreSearch;
    this.rvStoreSearch = rvStoreSearch;
    this.srlStoreSearch = srlStoreSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentStoreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params. The explicit add follows
    // when requested and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_store_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is cl_simple_shop_bag, fl_store_search, rv_store_search,
      // srl_store_search. The error names whichever of the missing ones comes first.
      id = ViewIds.cl_simple_shop_bag;
      EnStoreCartLayout clSimpleCylaRa = ViewBindings.findChildViewById(rootView, id);
      if (clSimpleCylaRa == null) {
        break missingId;
      }

      // The root view also serves as the content layout
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.fl_store_search;
      FrameLayout flStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (flStoreSearch == null) {
        break missingId;
      }

      id = ViewIds.rv_store_search;
      RecyclerView rvStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreSearch == null) {
        break missingId;
      }

      id = ViewIds.srl_store_search;
      SmartRefreshLayout4PreLoad srlStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlStoreSearch == null) {
        break missingId;
      }

      // rootView is cast twice, once earlier for root and again here. Both casts refer to the same
      // object, so rootLayout and contentLayout are one instance.
      return new FragmentStoreSearchResultBinding((ConstraintLayout) rootView, clSimpleCylaRa, root, flStoreSearch, rvStoreSearch, srlStoreSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
