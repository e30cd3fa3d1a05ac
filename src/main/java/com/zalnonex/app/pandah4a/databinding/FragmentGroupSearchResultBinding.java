/*
 * Binds fragment_group_search_result, whose root is a SmartRefreshLayout4PreLoad holding an
 * rvGoods recycler view. inflate builds the tree and passes the root to bind. bind finds the
 * recycler view below the root and then takes srlRefresh by casting the root itself. Only one
 * child lookup happens, so rv_goods is the only id the failure message can name.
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

/**
 * Binding for fragment_group_search_result; the root is the refresh layout itself, so rootView and
 * srlRefresh are the same object.
 */
public final class FragmentGroupSearchResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout4PreLoad rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlRefresh;

  private FragmentGroupSearchResultBinding(@NonNull SmartRefreshLayout4PreLoad rootView,
      @NonNull RecyclerView rvGoods, @NonNull SmartRefreshLayout4PreLoad srlRefresh) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout4PreLoad getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the refresh layout root rather than parent.
    View root = inflater.inflate(LayoutIds.fragment_group_search_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.rv_goods;
      // Looked up before the root is cast, so a missing rv_goods is reported even when the root is
      // of the wrong type.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The root carries this view, so it is taken by a cast rather than by a child lookup. A root
      // of another type throws ClassCastException here.
      SmartRefreshLayout4PreLoad srlRefresh = (SmartRefreshLayout4PreLoad) rootView;

      // rootView and srlRefresh are passed the same object.
      return new FragmentGroupSearchResultBinding((SmartRefreshLayout4PreLoad) rootView, rvGoods,
          srlRefresh);
    }
    // Reached only when rv_goods was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
