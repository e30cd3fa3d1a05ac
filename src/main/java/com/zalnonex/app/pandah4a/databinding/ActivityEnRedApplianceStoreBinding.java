/*
 * Binds the activity_en_red_appliance_store layout to three typed fields. The inflate overloads
 * create the view tree, and bind resolves each required child by ID. bind throws on the first
 * child that is missing, so a returned binding always has every field set.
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

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityEnRedApplianceStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStore;

  /**
   * Resolved by its own ID like the list, so it may sit anywhere under the root, not only as its
   * direct child.
   */
  @NonNull
  public final SmartRefreshLayout4PreLoad srlStore;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityEnRedApplianceStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStore, @NonNull SmartRefreshLayout4PreLoad srlStore,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvStore = rvStore;
    this.srlStore = srlStore;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnRedApplianceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnRedApplianceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the layout's own root is returned even when a parent
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_en_red_appliance_store, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnRedApplianceStoreBinding bind(@NonNull View rootView) {
    int id;
    // rv_store is looked up first. If both it and srl_store are absent, only rv_store appears in
    // the error.
    missingId: {
      id = R.id.rv_store;
      RecyclerView rvStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.srl_store;
      SmartRefreshLayout4PreLoad srlStore = (SmartRefreshLayout4PreLoad) ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = (ToolbarExt) ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element has that type. Any
      // other root throws a ClassCastException here.
      return new ActivityEnRedApplianceStoreBinding((ConstraintLayout) rootView, rvStore, srlStore,
          toolbarExtMainView);
    }
    // id holds the ID whose lookup returned null. getResourceName maps it to a name such as one
    // ending in "id/srl_store".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
