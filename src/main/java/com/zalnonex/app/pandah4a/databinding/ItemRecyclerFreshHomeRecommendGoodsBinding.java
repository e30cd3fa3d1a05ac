/*
 * Connects the item_recycler_fresh_home_recommend_goods layout to typed fields, one per required
 * view. These include a Barrier, a nested ConstraintLayout, a MaxLineFlexboxLayout, a
 * GoodsCountControllerView and a CustomSpaceTextView. Both inflate overloads end in bind, which is
 * the only way to get an instance. bind checks each id in a fixed order and stops at the first one
 * that is absent. A binding therefore exists only when all eighteen children were found; there is
 * no partial binding and no further state.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

/**
 * All fields are final and set once by the private constructor, so a caller can read any of them
 * without a null check once it holds an instance.
 */
public final class ItemRecyclerFreshHomeRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierGoodsRanking;

  @NonNull
  public final ConstraintLayout clGoodsRanking;

  @NonNull
  public final MaxLineFlexboxLayout flGoodsLabel;

  @NonNull
  public final GoodsCountControllerView gccvCartCount;

  @NonNull
  public final ImageView ivGoodsPropertyLabel;

  @NonNull
  public final ImageView ivGoodsRanking;

  @NonNull
  public final ImageView ivGoodsRankingMore;

  @NonNull
  public final ImageView ivHomeFlowGoods;

  @NonNull
  public final TextView tvGoodsRanking;

  @NonNull
  public final TextView tvHomeFlowGoodsDesc;

  @NonNull
  public final TextView tvHomeFlowGoodsName;

  @NonNull
  public final TextView tvNewbiePriceTag;

  @NonNull
  public final CustomSpaceTextView tvPreheatTip;

  @NonNull
  public final TextView tvRestocking;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  @NonNull
  public final View vDividerRanking;

  @NonNull
  public final View vMask;

  /**
   * Private so that bind is the only caller, and bind passes only views it has already checked
   * against null.
   */
  private ItemRecyclerFreshHomeRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGoodsRanking, @NonNull ConstraintLayout clGoodsRanking,
      @NonNull MaxLineFlexboxLayout flGoodsLabel,
      @NonNull GoodsCountControllerView gccvCartCount,
      @NonNull ImageView ivGoodsPropertyLabel, @NonNull ImageView ivGoodsRanking,
      @NonNull ImageView ivGoodsRankingMore, @NonNull ImageView ivHomeFlowGoods,
      @NonNull TextView tvGoodsRanking, @NonNull TextView tvHomeFlowGoodsDesc,
      @NonNull TextView tvHomeFlowGoodsName, @NonNull TextView tvNewbiePriceTag,
      @NonNull CustomSpaceTextView tvPreheatTip, @NonNull TextView tvRestocking,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStrikeThroughPrice,
      @NonNull View vDividerRanking, @NonNull View vMask) {
    this.rootView = rootView;
    this.barrierGoodsRanking = barrierGoodsRanking;
    this.clGoodsRanking = clGoodsRanking;
    this.flGoodsLabel = flGoodsLabel;
    this.gccvCartCount = gccvCartCount;
    this.ivGoodsPropertyLabel = ivGoodsPropertyLabel;
    this.ivGoodsRanking = ivGoodsRanking;
    this.ivGoodsRankingMore = ivGoodsRankingMore;
    this.ivHomeFlowGoods = ivHomeFlowGoods;
    this.tvGoodsRanking = tvGoodsRanking;
    this.tvHomeFlowGoodsDesc = tvHomeFlowGoodsDesc;
    this.tvHomeFlowGoodsName = tvHomeFlowGoodsName;
    this.tvNewbiePriceTag = tvNewbiePriceTag;
    this.tvPreheatTip = tvPreheatTip;
    this.tvRestocking = tvRestocking;
    this.tvSalePrice = tvSalePrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.vDividerRanking = vDividerRanking;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ width and height attributes are not applied
   * against any container; the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemRecyclerFreshHomeRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFreshHomeRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs for its cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_recycler_fresh_home_recommend_goods, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted only while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFreshHomeRecommendGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labelled block through a break skips the return, so the code after the block
    // runs only when a lookup failed.
    missingId: {
      // Lookups run in this order, so when both fl_goods_label and v_mask are absent, only
      // fl_goods_label is reported.
      id = R.id.barrier_goods_ranking;
      // findChildViewById searches rootView's descendants; the result is cast to the variable's
      // type on assignment, so a view with this id but a different class throws ClassCastException
      // rather than taking the missing-view path.
      Barrier barrierGoodsRanking = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoodsRanking == null) {
        break missingId;
      }

      id = R.id.cl_goods_ranking;
      ConstraintLayout clGoodsRanking = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsRanking == null) {
        break missingId;
      }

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

      id = R.id.iv_goods_property_label;
      ImageView ivGoodsPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPropertyLabel == null) {
        break missingId;
      }

      id = R.id.iv_goods_ranking;
      ImageView ivGoodsRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRanking == null) {
        break missingId;
      }

      id = R.id.iv_goods_ranking_more;
      ImageView ivGoodsRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRankingMore == null) {
        break missingId;
      }

      id = R.id.iv_home_flow_goods;
      ImageView ivHomeFlowGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlowGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_ranking;
      TextView tvGoodsRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRanking == null) {
        break missingId;
      }

      id = R.id.tv_home_flow_goods_desc;
      TextView tvHomeFlowGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFlowGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_flow_goods_name;
      TextView tvHomeFlowGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFlowGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_newbie_price_tag;
      TextView tvNewbiePriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbiePriceTag == null) {
        break missingId;
      }

      id = R.id.tv_preheat_tip;
      CustomSpaceTextView tvPreheatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatTip == null) {
        break missingId;
      }

      id = R.id.tv_restocking;
      TextView tvRestocking = ViewBindings.findChildViewById(rootView, id);
      if (tvRestocking == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_strike_through_price;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.v_divider_ranking;
      // Typed as plain View, so any view class carrying this id binds here without a cast failure.
      View vDividerRanking = ViewBindings.findChildViewById(rootView, id);
      if (vDividerRanking == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root class makes this cast throw
      // ClassCastException after every child was found.
      return new ItemRecyclerFreshHomeRecommendGoodsBinding((ConstraintLayout) rootView,
          barrierGoodsRanking, clGoodsRanking, flGoodsLabel, gccvCartCount, ivGoodsPropertyLabel,
          ivGoodsRanking, ivGoodsRankingMore, ivHomeFlowGoods, tvGoodsRanking, tvHomeFlowGoodsDesc,
          tvHomeFlowGoodsName, tvNewbiePriceTag, tvPreheatTip, tvRestocking, tvSalePrice,
          tvStrikeThroughPrice, vDividerRanking, vMask);
    }
    // id holds the value set just before the failing lookup, so getResourceName turns it into the
    // full package:type/name string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
