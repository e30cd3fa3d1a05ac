/*
 * Inflates the item_recycler_store_add_recommend_product layout and binds its ConstraintLayout
 * root and five required children: an ImageView, a GoodsCountControllerView and three TextViews.
 * Both inflate overloads delegate to bind, which looks the children up in field order and throws
 * at the first one missing. A returned instance therefore never has a null field.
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
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerStoreAddRecommendProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GoodsCountControllerView numProductAdd;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ItemRecyclerStoreAddRecommendProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull GoodsCountControllerView numProductAdd,
      @NonNull TextView tvBegin, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.numProductAdd = numProductAdd;
    this.tvBegin = tvBegin;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStoreAddRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStoreAddRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than passed to the inflater, so with true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_store_add_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStoreAddRecommendProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both iv_icon and tv_price are
      // absent, the message names iv_icon because the block stops there.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.num_product_add;
      // The lookup is generic, so a view with this id but of another class throws
      // ClassCastException here instead of taking the missing-view path.
      GoodsCountControllerView numProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (numProductAdd == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException at this point.
      return new ItemRecyclerStoreAddRecommendProductBinding((ConstraintLayout) rootView, ivIcon,
          numProductAdd, tvBegin, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
