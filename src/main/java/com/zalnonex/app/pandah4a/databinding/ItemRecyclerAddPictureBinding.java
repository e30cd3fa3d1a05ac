/*
 * Gives typed access to the two image views of the item_recycler_add_picture layout. inflate
 * creates the tree and passes its root to bind. bind finds iv_item_delete and then iv_item_sdv,
 * and builds the instance only if both exist. Otherwise it throws a NullPointerException naming
 * the missing id.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAddPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final ImageView ivItemSdv;

  private ItemRecyclerAddPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemDelete, @NonNull ImageView ivItemSdv) {
    this.rootView = rootView;
    this.ivItemDelete = ivItemDelete;
    this.ivItemSdv = ivItemSdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams, but attaching is done separately so that bind receives the
    // item root.
    View root = inflater.inflate(R.layout.item_recycler_add_picture, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddPictureBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id holds the id of the current lookup when a break leaves the block. If iv_item_delete is
    // missing, iv_item_sdv is never searched, and the message names iv_item_delete.
    missingId: {
      id = R.id.iv_item_delete;
      ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_sdv;
      ImageView ivItemSdv = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSdv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemRecyclerAddPictureBinding((ConstraintLayout) rootView, ivItemDelete, ivItemSdv);
    }
    // Reached only after a break, to turn the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
