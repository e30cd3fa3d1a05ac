/*
 * Holds typed references for the revised product menu row, whose count label is a
 * CustomSpaceTextView rather than a plain TextView. Inflation loads
 * item_recycler_store_product_menu_revision and passes the root to bind. bind finds the two text
 * views by id and throws if either is absent. The root ConstraintLayout doubles as
 * clItemStoreProductMenu, so both refer to one object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerStoreProductMenuRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemStoreProductMenu;

  @NonNull
  public final AppCompatTextView tvItemStoreProductMenu;

  @NonNull
  public final CustomSpaceTextView tvItemStoreProductMenuNum;

  private ItemRecyclerStoreProductMenuRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemStoreProductMenu,
      @NonNull AppCompatTextView tvItemStoreProductMenu,
      @NonNull CustomSpaceTextView tvItemStoreProductMenuNum) {
    this.rootView = rootView;
    this.clItemStoreProductMenu = clItemStoreProductMenu;
    this.tvItemStoreProductMenu = tvItemStoreProductMenu;
    this.tvItemStoreProductMenuNum = tvItemStoreProductMenuNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreProductMenuRevisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreProductMenuRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only contributes layout params; parent.addView adds the root
    // itself. parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_store_product_menu_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreProductMenuRevisionBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the block is left with id still holding that child's id, and the
    // exception names it. For example, if only tv_item_store_product_menu_num is absent, the first
    // lookup succeeds and the message names the second id.
    missingId: {
      ConstraintLayout clItemStoreProductMenu = (ConstraintLayout) rootView;

      id = R.id.tv_item_store_product_menu;
      AppCompatTextView tvItemStoreProductMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductMenu == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_menu_num;
      // The view found must be a CustomSpaceTextView; otherwise the assignment's cast throws
      // ClassCastException.
      CustomSpaceTextView tvItemStoreProductMenuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductMenuNum == null) {
        break missingId;
      }

      return new ItemRecyclerStoreProductMenuRevisionBinding((ConstraintLayout) rootView,
          clItemStoreProductMenu, tvItemStoreProductMenu, tvItemStoreProductMenuNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
