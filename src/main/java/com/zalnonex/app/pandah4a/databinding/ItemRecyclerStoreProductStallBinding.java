/*
 * Binds a row layout whose root is itself a single TextView, exposed both by getRoot and as
 * tvItemStoreProductStallName. inflate loads item_recycler_store_product_stall and hands the root
 * to bind, which needs no child lookups because the root is the only view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerStoreProductStallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemStoreProductStallName;

  private ItemRecyclerStoreProductStallBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemStoreProductStallName) {
    this.rootView = rootView;
    this.tvItemStoreProductStallName = tvItemStoreProductStallName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreProductStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreProductStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_store_product_stall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreProductStallBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and yield a binding with null views, so a null root is
    // rejected here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself, so both fields hold one object. A root of any other view type
    // throws ClassCastException.
    TextView tvItemStoreProductStallName = (TextView) rootView;

    return new ItemRecyclerStoreProductStallBinding((TextView) rootView,
        tvItemStoreProductStallName);
  }
}
