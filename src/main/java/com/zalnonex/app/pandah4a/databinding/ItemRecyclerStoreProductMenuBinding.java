/*
 * Wraps one inflated product menu row and gives typed access to its views. Both inflate overloads
 * load the row layout and pass its root to bind. bind looks up each required child by id and
 * builds the holder, and it can also be called on a view inflated elsewhere. The root
 * ConstraintLayout is exposed twice, through getRoot and as clItemStoreProductMenu, and no field
 * changes after the constructor runs.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerStoreProductMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clItemStoreProductMenu;

  @NonNull
  public final AppCompatTextView tvItemStoreProductMenu;

  @NonNull
  public final TextView tvItemStoreProductMenuNum;

  private ItemRecyclerStoreProductMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemStoreProductMenu,
      @NonNull AppCompatTextView tvItemStoreProductMenu, @NonNull TextView tvItemStoreProductMenuNum) {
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
  public static ItemRecyclerStoreProductMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params, and addView below does the
    // attaching. For that, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_store_product_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreProductMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. Breaking out therefore leaves id naming the first
    // required view that was absent, and the later lookups are skipped.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout clItemStoreProductMenu = (ConstraintLayout) rootView;

      id = R.id.tv_item_store_product_menu;
      AppCompatTextView tvItemStoreProductMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductMenu == null) {
        break missingId;
      }

      id = R.id.tv_item_store_product_menu_num;
      TextView tvItemStoreProductMenuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreProductMenuNum == null) {
        break missingId;
      }

      return new ItemRecyclerStoreProductMenuBinding((ConstraintLayout) rootView,
          clItemStoreProductMenu, tvItemStoreProductMenu, tvItemStoreProductMenuNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
