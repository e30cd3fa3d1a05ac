/*
 * Binds a list-row layout that holds a top-sale image and a discount amount text. The first
 * inflate delegates to the second, which builds the tree from
 * R.layout.item_recycler_store_topic_goods, attaches it when asked, and hands the root to bind.
 * bind looks up both children by id and returns one object that keeps them with the root, so
 * callers read ivTopSale and tvDiscountAmount directly.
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

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerWelsaLiaGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopSale;

  @NonNull
  public final TextView tvDiscountAmount;

  private ItemRecyclerWelsaLiaGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopSale, @NonNull TextView tvDiscountAmount) {
    this.rootView = rootView;
    this.ivTopSale = ivTopSale;
    this.tvDiscountAmount = tvDiscountAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerWelsaLiaGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no container layout params, so layout_*
    // attributes on the row's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerWelsaLiaGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root layout params from parent,
    // and leaves attaching to the flag below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_recycler_store_topic_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerWelsaLiaGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent
    // child. For example, if iv_top_sale is found but tv_discount_amount is not, the exception
    // names tv_discount_amount.
    missingId: {
      id = R.id.iv_top_sale;
      ImageView ivTopSale = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSale == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ItemRecyclerWelsaLiaGoodsBinding((ConstraintLayout) rootView, ivTopSale,
          tvDiscountAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
