/*
 * Wraps a collection list layout: a ConstraintLayout root with a RecyclerView and a preloading
 * refresh layout. inflate creates the tree and passes it to bind. bind requires both children and
 * throws naming the first one missing.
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

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

public final class FragmentTakeoutStoreCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlRefresh;

  private FragmentTakeoutStoreCollectBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvCollect, @NonNull SmartRefreshLayout4PreLoad srlRefresh) {
    this.rootLayout = rootLayout;
    this.rvCollect = rvCollect;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTakeoutStoreCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is deferred: parent only guides layout params during inflation. The add below
    // runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_takeout_store_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeoutStoreCollectBinding bind(@NonNull View rootView) {
    int id;
    // rv_collect is checked before srl_refresh, so if both are absent the message names rv_collect
    // only.
    missingId: {
      id = ViewIds.rv_collect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = ViewIds.srl_refresh;
      SmartRefreshLayout4PreLoad srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentTakeoutStoreCollectBinding((ConstraintLayout) rootView, rvCollect,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
