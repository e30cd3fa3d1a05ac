/*
 * Binds the item_recycler_en_home_area_container layout, whose root is a single RecyclerView with
 * no child views to resolve. inflate creates that view and hands it to bind, which exposes it both
 * as the root and as rvItemEnHomeAreaContainer.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerEnHomeAreaContainerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView object as rootView.
   */
  @NonNull
  public final RecyclerView rvItemEnHomeAreaContainer;

  private ItemRecyclerEnHomeAreaContainerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvItemEnHomeAreaContainer) {
    this.rootView = rootView;
    this.rvItemEnHomeAreaContainer = rvItemEnHomeAreaContainer;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnHomeAreaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnHomeAreaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_en_home_area_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnHomeAreaContainerBinding bind(@NonNull View rootView) {
    // There are no child lookups that would dereference rootView, and casting null succeeds.
    // Without this check, a null root would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rvItemEnHomeAreaContainer = (RecyclerView) rootView;

    return new ItemRecyclerEnHomeAreaContainerBinding((RecyclerView) rootView, rvItemEnHomeAreaContainer);
  }
}
