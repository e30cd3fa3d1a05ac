/*
 * Binds a store-service item layout to its root and three children: an icon image and two
 * CustomSpaceTextView fields. inflate creates the item detached from any parent and passes it to
 * bind. bind reuses the root as serviceLayout and finds the children by ID in a fixed order. A
 * binding is produced only when all three are present; otherwise bind throws with the missing
 * resource name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerGroupStoreServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same ConstraintLayout as rootView, giving callers public access to the root
   * under this name.
   */
  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomSpaceTextView tvName;

  @NonNull
  public final CustomSpaceTextView tvPrice;

  private ItemRecyclerGroupStoreServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout serviceLayout, @NonNull ImageView ivIcon,
      @NonNull CustomSpaceTextView tvName, @NonNull CustomSpaceTextView tvPrice) {
    this.rootView = rootView;
    this.serviceLayout = serviceLayout;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupStoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root. If attachToParent is true, addView
    // follows and parent must not be null.
    View root = inflater.inflate(LayoutIds.item_recycler_group_store_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupStoreServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView by cast instead of a lookup, since findChildViewById searches only
      // beneath the root and cannot return the root itself.
      ConstraintLayout serviceLayout = (ConstraintLayout) rootView;

      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      CustomSpaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRecyclerGroupStoreServiceBinding((ConstraintLayout) rootView, serviceLayout,
          ivIcon, tvName, tvPrice);
    }
    // The failing ID left in id is turned into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
