/*
 * Binds one SKU group row: a group name label and a nested RecyclerView under a ConstraintLayout
 * root. inflate builds the tree from R.layout.item_recycler_sku_group and calls bind. bind looks
 * up both children in order and either returns a holder with both set or throws, naming the first
 * id it did not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSkuGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSkuGroup;

  @NonNull
  public final TextView tvSkuGroupName;

  private ItemRecyclerSkuGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSkuGroup, @NonNull TextView tvSkuGroupName) {
    this.rootView = rootView;
    this.rvSkuGroup = rvSkuGroup;
    this.tvSkuGroupName = tvSkuGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSkuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSkuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recycler_sku_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSkuGroupBinding bind(@NonNull View rootView) {
    int id;
    // rv_sku_group is checked first, so if both children are missing the exception names
    // rv_sku_group, not tv_sku_group_name.
    missingId: {
      id = R.id.rv_sku_group;
      RecyclerView rvSkuGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvSkuGroup == null) {
        break missingId;
      }

      id = R.id.tv_sku_group_name;
      TextView tvSkuGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuGroupName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, and the cast requires a ConstraintLayout root.
      return new ItemRecyclerSkuGroupBinding((ConstraintLayout) rootView, rvSkuGroup,
          tvSkuGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
