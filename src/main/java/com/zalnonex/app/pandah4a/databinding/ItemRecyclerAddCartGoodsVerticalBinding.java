/*
 * Gives typed access to the views of the item_recycler_add_cart_goods_vertical layout. inflate
 * builds the tree and hands its root to bind, which resolves the five required children by id into
 * final fields. If a child is missing, bind throws with the resource name of the first one absent.
 * Later calls only read the fields and getRoot.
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

public final class ItemRecyclerAddCartGoodsVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's result is typed by this field, so a view of another class at gccv_cart_count
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOriginPrice;

  private ItemRecyclerAddCartGoodsVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAddCartGoodsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAddCartGoodsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done below, so the view passed to bind
    // is always the item root.
    View root = inflater.inflate(R.layout.item_recycler_add_cart_goods_vertical, parent, false);
    // Passing true with a null parent fails on this call, so a caller that attaches must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAddCartGoodsVerticalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. The order
    // gccv_cart_count, iv_goods, tv_goods_name, tv_goods_price, tv_origin_price decides which view
    // is reported when several are absent.
    missingId: {
      id = R.id.gccv_cart_count;
      GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (gccvCartCount == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemRecyclerAddCartGoodsVerticalBinding((ConstraintLayout) rootView, gccvCartCount,
          ivGoods, tvGoodsName, tvGoodsPrice, tvOriginPrice);
    }
    // Reached only through a break. The numeric id is resolved to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
