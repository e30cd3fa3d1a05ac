/*
 * Binds the activity_red_appliance_store layout to three typed, final fields: a RecyclerView, the
 * preloading refresh layout and the toolbar. inflate builds the tree, optionally attaches it, and
 * delegates to bind. bind finds each required child in turn and throws, naming the first missing
 * ID.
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

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * A view binding for the {@code activity_red_appliance_store.xml} layout. 
 */
public final class ActivityRedApplianceStoreBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRedApplianceStore;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlRedApplianceStore;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityRedApplianceStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRedApplianceStore,
      @NonNull SmartRefreshLayout4PreLoad srlRedApplianceStore, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvRedApplianceStore = rvRedApplianceStore;
    this.srlRedApplianceStore = srlRedApplianceStore;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedApplianceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, which is what
    // bind needs. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.activity_red_appliance_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedApplianceStoreBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the ID just tried. For example,
    // if rv_red_appliance_store is absent, the throw below names that ID.
    missingId: {
      id = ViewIds.rv_red_appliance_store;
      RecyclerView rvRedApplianceStore = ViewBindings.findChildViewById(rootView, id);
      if (rvRedApplianceStore == null) {
        break missingId;
      }

      id = ViewIds.srl_red_appliance_store;
      SmartRefreshLayout4PreLoad srlRedApplianceStore = ViewBindings.findChildViewById(rootView, id);
      if (srlRedApplianceStore == null) {
        break missingId;
      }

      // This is the same ID constant used by the activity_red_store_list binding; the lookup
      // searches only under this root, so the two layouts do not interfere.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityRedApplianceStoreBinding((ConstraintLayout) rootView,
          rvRedApplianceStore, srlRedApplianceStore, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
