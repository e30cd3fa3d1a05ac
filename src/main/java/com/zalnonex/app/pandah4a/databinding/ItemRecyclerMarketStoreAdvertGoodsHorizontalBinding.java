/*
 * Wraps a row layout holding one ImageView so callers reach the image and the root
 * ConstraintLayout through final fields instead of their own lookups. Both inflate overloads end
 * in bind, which looks the child up once and builds the binding. bind can also wrap a view tree
 * that was inflated elsewhere, if it has the same root type and id.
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

public final class ItemRecyclerMarketStoreAdvertGoodsHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvertGoods;

  private ItemRecyclerMarketStoreAdvertGoodsHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvertGoods) {
    this.rootView = rootView;
    this.ivAdvertGoods = ivAdvertGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertGoodsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertGoodsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // in the next step instead, so a null parent works when attachToParent is false. With
    // attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_market_store_advert_goods_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreAdvertGoodsHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When the lookup fails, the block is left with id still holding R.id.iv_advert_goods, so the
    // message below names that exact view.
    missingId: {
      id = R.id.iv_advert_goods;
      ImageView ivAdvertGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertGoods == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecyclerMarketStoreAdvertGoodsHorizontalBinding((ConstraintLayout) rootView,
          ivAdvertGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
