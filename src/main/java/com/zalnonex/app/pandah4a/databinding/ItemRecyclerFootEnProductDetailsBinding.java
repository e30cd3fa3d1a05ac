/*
 * Binds a product-details footer row layout to typed views. inflate loads the layout, attaches it
 * to a parent only when asked, and hands the root to bind. bind looks up the add icon, the reduce
 * icon and the selected-count text by id. It either returns a binding holding all three views plus
 * the ConstraintLayout root, or throws naming the first id it could not find, so callers never get
 * a binding with null views.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerFootEnProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNumberIcon;

  @NonNull
  public final ImageView reduceNumberIcon;

  @NonNull
  public final TextView skuSelectedNumberText;

  private ItemRecyclerFootEnProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addNumberIcon, @NonNull ImageView reduceNumberIcon,
      @NonNull TextView skuSelectedNumberText) {
    this.rootView = rootView;
    this.addNumberIcon = addNumberIcon;
    this.reduceNumberIcon = reduceNumberIcon;
    this.skuSelectedNumberText = skuSelectedNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFootEnProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFootEnProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_recycler_foot_en_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFootEnProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it holds the id that failed. For example,
    // if iv_reduce_number is absent, the message below names it and tv_sku_selected_number is
    // never searched.
    missingId: {
      id = ViewIds.iv_add_number;
      ImageView addNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNumberIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_reduce_number;
      ImageView reduceNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (reduceNumberIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_selected_number;
      TextView skuSelectedNumberText = ViewBindings.findChildViewById(rootView, id);
      if (skuSelectedNumberText == null) {
        break missingId;
      }

      return new ItemRecyclerFootEnProductDetailsBinding((ConstraintLayout) rootView, addNumberIcon,
          reduceNumberIcon, skuSelectedNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
