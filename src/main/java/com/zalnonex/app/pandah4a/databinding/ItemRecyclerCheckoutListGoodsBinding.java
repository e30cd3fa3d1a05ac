/*
 * Binds the twelve child views of item_recycler_checkout_list_goods, all under a ConstraintLayout
 * root, to public final fields. A caller gets an instance from inflate, which builds the view tree
 * and passes it to bind, or from bind on a tree it already holds. The private constructor only
 * stores what bind found. bind checks the views one by one in field order and stops at the first
 * absent one, reporting its resource name in a NullPointerException, so a partly bound instance
 * never exists.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerCheckoutListGoodsBinding implements ViewBinding {
  /**
   * Root of the item; the cast in bind means the layout's top view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPromotionLimit;

  @NonNull
  public final ImageView ivCheckoutListGoods;

  @NonNull
  public final TextView tvBbdHint;

  @NonNull
  public final TextView tvCheckoutListGoodsCount;

  @NonNull
  public final TextView tvCheckoutListGoodsCountTitle;

  @NonNull
  public final TextView tvCheckoutListGoodsName;

  @NonNull
  public final TextView tvCheckoutListGoodsPrice;

  @NonNull
  public final TextView tvCheckoutListGoodsSku;

  @NonNull
  public final TextView tvCheckoutListGoodsStrikePrice;

  @NonNull
  public final TextView tvCheckoutListPurchaseLimitHint;

  @NonNull
  public final TextView tvPromotionLimit;

  @NonNull
  public final View vDividerCheckoutList;

  /**
   * Receives views that bind has already checked for null, which keeps the NonNull contract of the
   * public fields; because it is private, nothing outside bind can pass it a null or mismatched
   * view.
   */
  private ItemRecyclerCheckoutListGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPromotionLimit, @NonNull ImageView ivCheckoutListGoods,
      @NonNull TextView tvBbdHint, @NonNull TextView tvCheckoutListGoodsCount,
      @NonNull TextView tvCheckoutListGoodsCountTitle, @NonNull TextView tvCheckoutListGoodsName,
      @NonNull TextView tvCheckoutListGoodsPrice, @NonNull TextView tvCheckoutListGoodsSku,
      @NonNull TextView tvCheckoutListGoodsStrikePrice,
      @NonNull TextView tvCheckoutListPurchaseLimitHint, @NonNull TextView tvPromotionLimit,
      @NonNull View vDividerCheckoutList) {
    this.rootView = rootView;
    this.flPromotionLimit = flPromotionLimit;
    this.ivCheckoutListGoods = ivCheckoutListGoods;
    this.tvBbdHint = tvBbdHint;
    this.tvCheckoutListGoodsCount = tvCheckoutListGoodsCount;
    this.tvCheckoutListGoodsCountTitle = tvCheckoutListGoodsCountTitle;
    this.tvCheckoutListGoodsName = tvCheckoutListGoodsName;
    this.tvCheckoutListGoodsPrice = tvCheckoutListGoodsPrice;
    this.tvCheckoutListGoodsSku = tvCheckoutListGoodsSku;
    this.tvCheckoutListGoodsStrikePrice = tvCheckoutListGoodsStrikePrice;
    this.tvCheckoutListPurchaseLimitHint = tvCheckoutListPurchaseLimitHint;
    this.tvPromotionLimit = tvPromotionLimit;
    this.vDividerCheckoutList = vDividerCheckoutList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's parent-dependent layout
   * attributes are dropped and the view is not attached anywhere.
   */
  @NonNull
  public static ItemRecyclerCheckoutListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets layout params suited to parent
   * while the returned view is still the item itself; attachToParent then adds it by hand, and
   * that requires parent to be non-null.
   */
  @NonNull
  public static ItemRecyclerCheckoutListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_checkout_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutListGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id most recently searched for; after a break it names the missing view. For
    // example, if only tv_promotion_limit is absent, the first ten lookups succeed and id still
    // holds R.id.tv_promotion_limit when the error is built.
    int id;
    missingId: {
      id = R.id.fl_promotion_limit;
      FrameLayout flPromotionLimit = ViewBindings.findChildViewById(rootView, id);
      if (flPromotionLimit == null) {
        break missingId;
      }

      id = R.id.iv_checkout_list_goods;
      ImageView ivCheckoutListGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutListGoods == null) {
        break missingId;
      }

      id = R.id.tv_bbd_hint;
      TextView tvBbdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBbdHint == null) {
        break missingId;
      }

      id = R.id.tv_checkout_list_goods_count;
      TextView tvCheckoutListGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_checkout_list_goods_count_title;
      TextView tvCheckoutListGoodsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListGoodsCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkout_list_goods_name;
      TextView tvCheckoutListGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_list_goods_price;
      TextView tvCheckoutListGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_checkout_list_goods_sku;
      TextView tvCheckoutListGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_checkout_list_goods_strike_price;
      TextView tvCheckoutListGoodsStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListGoodsStrikePrice == null) {
        break missingId;
      }

      id = R.id.tv_checkout_list_purchase_limit_hint;
      TextView tvCheckoutListPurchaseLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutListPurchaseLimitHint == null) {
        break missingId;
      }

      id = R.id.tv_promotion_limit;
      TextView tvPromotionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLimit == null) {
        break missingId;
      }

      id = R.id.v_divider_checkout_list;
      View vDividerCheckoutList = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCheckoutList == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws a ClassCastException
      // if the root is some other view type.
      return new ItemRecyclerCheckoutListGoodsBinding((ConstraintLayout) rootView, flPromotionLimit,
          ivCheckoutListGoods, tvBbdHint, tvCheckoutListGoodsCount, tvCheckoutListGoodsCountTitle,
          tvCheckoutListGoodsName, tvCheckoutListGoodsPrice, tvCheckoutListGoodsSku,
          tvCheckoutListGoodsStrikePrice, tvCheckoutListPurchaseLimitHint, tvPromotionLimit,
          vDividerCheckoutList);
    }
    // The error path, entered only by break: getResourceName gives the full resource name of id,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
