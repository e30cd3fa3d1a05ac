/*
 * Binds the single required RecyclerView of the item_recycler_market_store_navigation_module
 * layout, under a FrameLayout root. Both inflate overloads inflate without attaching, optionally
 * add the root to a parent, and call bind, which throws with the id's resource name if the
 * RecyclerView is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketStoreNavigationModuleBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout root must be one, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvModuleContent;

  private ItemRecyclerMarketStoreNavigationModuleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvModuleContent) {
    this.rootView = rootView;
    this.rvModuleContent = rvModuleContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreNavigationModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreNavigationModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the FrameLayout root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_market_store_navigation_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreNavigationModuleBinding bind(@NonNull View rootView) {
    // With only one required child, a direct null check replaces the labeled block used for
    // several lookups.
    int id = R.id.rv_module_content;
    RecyclerView rvModuleContent = ViewBindings.findChildViewById(rootView, id);
    if (rvModuleContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast can still throw ClassCastException if a view that is not a FrameLayout is
    // passed in.
    return new ItemRecyclerMarketStoreNavigationModuleBinding((FrameLayout) rootView, rvModuleContent);
  }
}
