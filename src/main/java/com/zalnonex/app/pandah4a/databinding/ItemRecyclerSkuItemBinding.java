/*
 * Binds a single SKU item cell: a FrameLayout root and the name TextView inside it. inflate builds
 * the tree from R.layout.item_recycler_sku_item and calls bind. With only one lookup, bind checks
 * it directly and needs no labeled block.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSkuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSkuItemName;

  @NonNull
  public final TextView tvSkuItemName;

  private ItemRecyclerSkuItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSkuItemName, @NonNull TextView tvSkuItemName) {
    this.rootView = rootView;
    this.flSkuItemName = flSkuItemName;
    this.tvSkuItemName = tvSkuItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached here when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSkuItemBinding bind(@NonNull View rootView) {
    // flSkuItemName is the root itself, so it and getRoot return the same object. The cast throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout flSkuItemName = (FrameLayout) rootView;

    int id = R.id.tv_sku_item_name;
    TextView tvSkuItemName = ViewBindings.findChildViewById(rootView, id);
    // A null here means the layout has no tv_sku_item_name, and the exception names that id rather
    // than returning a holder with a null field.
    if (tvSkuItemName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecyclerSkuItemBinding((FrameLayout) rootView, flSkuItemName, tvSkuItemName);
  }
}
