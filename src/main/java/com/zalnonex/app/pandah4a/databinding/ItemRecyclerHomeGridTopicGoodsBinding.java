/*
 * Binds the item_recycler_home_grid_topic_goods layout, keeping its root and four children: an
 * ImageView, a LinearLayout and two TextViews. The inflate methods build the tree and pass it to
 * bind. bind resolves the children by id in field order and calls the private constructor only
 * when all four exist. Otherwise it throws a NullPointerException that names the first missing id.
 * The fields are final, so the references never change after binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerHomeGridTopicGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopicGoods;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  /**
   * Private so callers go through bind, which guarantees each argument is non-null.
   */
  private ItemRecyclerHomeGridTopicGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopicGoods, @NonNull LinearLayout llGoodsPrice,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvStrikeThroughPrice) {
    this.rootView = rootView;
    this.ivTopicGoods = ivTopicGoods;
    this.llGoodsPrice = llGoodsPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeGridTopicGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the view to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeGridTopicGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the explicit addView below handles that, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_home_grid_topic_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeGridTopicGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search and left unchanged by a break, so the error below names
    // exactly the child that was not found.
    missingId: {
      id = R.id.iv_topic_goods;
      ImageView ivTopicGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods_price;
      // findChildViewById searches the root's descendants and returns null for an absent id. The
      // same holds for the two text views that follow.
      LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_strike_through_price;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new ItemRecyclerHomeGridTopicGoodsBinding((ConstraintLayout) rootView, ivTopicGoods,
          llGoodsPrice, tvGoodsPrice, tvStrikeThroughPrice);
    }
    // Runs only after a break. The numeric id becomes its resource name so the failure is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
