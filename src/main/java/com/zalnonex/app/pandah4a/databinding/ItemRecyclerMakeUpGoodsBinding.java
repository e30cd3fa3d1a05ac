/*
 * Wraps the item_recycler_make_up_goods layout, giving typed access to a goods row: its images and
 * texts, a label flexbox, a cart count control and a mask view. inflate builds the tree and hands
 * the root to bind. bind resolves ten children by id in order and fails on the first one that is
 * absent. The result is a holder of final fields tied to that one inflated root.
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
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerMakeUpGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaxLineFlexboxLayout, so if the view with this id is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MaxLineFlexboxLayout flGoodsLabel;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsPropertyLabel;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvRestocking;

  /**
   * Held as a plain View, so bind only checks that a view with the v_mask id exists.
   */
  @NonNull
  public final View vMask;

  private ItemRecyclerMakeUpGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxLineFlexboxLayout flGoodsLabel,
      @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsPropertyLabel, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOriginalPrice,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvRestocking, @NonNull View vMask) {
    this.rootView = rootView;
    this.flGoodsLabel = flGoodsLabel;
    this.gccvCartCount = gccvCartCount;
    this.ivGoods = ivGoods;
    this.ivGoodsPropertyLabel = ivGoodsPropertyLabel;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvRestocking = tvRestocking;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMakeUpGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps only its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMakeUpGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the item root. The parent, if any,
    // only shapes layout params. Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_make_up_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMakeUpGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the id of the failing child for the
    // message. Lookups stop at the first miss, so if fl_goods_label and v_mask are both absent,
    // only fl_goods_label is reported. A child of the wrong class throws ClassCastException
    // instead.
    missingId: {
      id = R.id.fl_goods_label;
      MaxLineFlexboxLayout flGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsLabel == null) {
        break missingId;
      }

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

      id = R.id.iv_goods_property_label;
      ImageView ivGoodsPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPropertyLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_original_price;
      TextView tvGoodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_restocking;
      TextView tvRestocking = ViewBindings.findChildViewById(rootView, id);
      if (tvRestocking == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The root cast is the last check, so a root that is not a ConstraintLayout is only detected
      // after all ten children are found.
      return new ItemRecyclerMakeUpGoodsBinding((ConstraintLayout) rootView, flGoodsLabel,
          gccvCartCount, ivGoods, ivGoodsPropertyLabel, tvGoodsDesc, tvGoodsName,
          tvGoodsOriginalPrice, tvGoodsPrice, tvRestocking, vMask);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
