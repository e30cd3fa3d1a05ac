/*
 * Binding for the order list tab layout, giving typed access to its RecyclerView and refresh
 * layout. inflate builds the tree from LayoutIds.fragment_order_list_tab and passes it to bind,
 * which finds both children or throws naming the missing ID.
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

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class FragmentOrderListTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlOrder;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private FragmentOrderListTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrder, @NonNull SmartRefreshLayout4PreLoad srlOrder) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The root is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_order_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = ViewIds.srl_order;
      SmartRefreshLayout4PreLoad srlOrder = ViewBindings.findChildViewById(rootView, id);
      if (srlOrder == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root fails with
      // ClassCastException after both children are found.
      return new FragmentOrderListTabBinding((ConstraintLayout) rootView, rvOrder, srlOrder);
    }
    // Reached only when a break fired. id then holds whichever of rv_order or srl_order failed,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
