/*
 * Ties a selected-SKU row to two text views, one for the group name and one for the selected SKU
 * name. The inflate overloads create the row and pass it to bind. bind finds both children by id
 * in order and returns a binding over the ConstraintLayout root, or throws an error naming the
 * first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerSelectedSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSelectedSkuName;

  private ItemRecyclerSelectedSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGroupName, @NonNull TextView tvSelectedSkuName) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvSelectedSkuName = tvSelectedSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectedSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectedSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Adding to the parent happens
    // below, only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_selected_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectedSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_group_name is checked before tv_selected_sku_name. If both are missing, the error names
    // only tv_group_name, because the break stops before the second lookup.
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_selected_sku_name;
      TextView tvSelectedSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSkuName == null) {
        break missingId;
      }

      // Both children were found by this point, but a root that is not a ConstraintLayout still
      // fails this cast with ClassCastException.
      return new ItemRecyclerSelectedSkuBinding((ConstraintLayout) rootView, tvGroupName,
          tvSelectedSkuName);
    }
    // Converts the id left in id into its resource name. For example, a missing
    // tv_selected_sku_name yields a message ending in ":id/tv_selected_sku_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
