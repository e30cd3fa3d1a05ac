/*
 * Binds the item_recycler_en_sku_group layout, whose root is a ConstraintLayout holding a
 * RecyclerView and a TextView, to typed fields. inflate always ends in bind. bind looks up the two
 * children by id and either returns a binding with both set or throws, naming the first id it did
 * not find.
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

public final class ItemRecyclerEnSkuGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSkuGroup;

  @NonNull
  public final TextView tvSkuGroupName;

  private ItemRecyclerEnSkuGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRecyclerEnSkuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnSkuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; it returns the item root, with layout params built
    // from parent when parent is given.
    View root = inflater.inflate(R.layout.item_recycler_en_sku_group, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnSkuGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both ids are missing the error names
      // rv_sku_group.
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

      // The cast runs only after both lookups succeed, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemRecyclerEnSkuGroupBinding((ConstraintLayout) rootView, rvSkuGroup,
          tvSkuGroupName);
    }
    // id still holds the value set just before the failed lookup, which turns into a name such as
    // com.zalnonex.app.pandah4a:id/tv_sku_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
