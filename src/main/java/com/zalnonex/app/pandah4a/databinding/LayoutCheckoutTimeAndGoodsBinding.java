/*
 * Binds an already inflated layout whose root is a ConstraintLayout, resolving nine child views by
 * id into public final fields. The constructor is private, so the static bind method is the only
 * entry point. bind fails fast on the first absent id and reports that id by name. There is no
 * inflate method here, so callers inflate the layout themselves or bind a root that already sits
 * in another layout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutCheckoutTimeAndGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView tvCheckoutDeliveryTime;

  @NonNull
  public final TextView tvCheckoutDeliveryTimeTitle;

  @NonNull
  public final TextView tvCheckoutGoodsCount;

  @NonNull
  public final TextView tvCheckoutGoodsHint;

  @NonNull
  public final TextView tvPfPresaleDeliveryTimeTag;

  @NonNull
  public final View vDividerCheckoutDeliveryTime;

  @NonNull
  public final ImageView ivCheckoutDeliveryTimeMore;

  /**
   * The Layer helper must exist under its id for bind to succeed, even though it is neither a text
   * nor an image view.
   */
  @NonNull
  public final Layer layerCheckoutDeliveryTime;

  /**
   * Stores the references without checks. bind must pass the arguments in this parameter order
   * rather than its lookup order, and five of them are TextViews, so a swap would compile
   * unnoticed.
   */
  private LayoutCheckoutTimeAndGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull TextView tvCheckoutDeliveryTime,
      @NonNull TextView tvCheckoutDeliveryTimeTitle, @NonNull TextView tvCheckoutGoodsCount,
      @NonNull TextView tvCheckoutGoodsHint, @NonNull TextView tvPfPresaleDeliveryTimeTag,
      @NonNull View vDividerCheckoutDeliveryTime,
      @NonNull ImageView ivCheckoutDeliveryTimeMore,
      @NonNull Layer layerCheckoutDeliveryTime) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.tvCheckoutDeliveryTime = tvCheckoutDeliveryTime;
    this.tvCheckoutDeliveryTimeTitle = tvCheckoutDeliveryTimeTitle;
    this.tvCheckoutGoodsCount = tvCheckoutGoodsCount;
    this.tvCheckoutGoodsHint = tvCheckoutGoodsHint;
    this.tvPfPresaleDeliveryTimeTag = tvPfPresaleDeliveryTimeTag;
    this.vDividerCheckoutDeliveryTime = vDividerCheckoutDeliveryTime;
    this.ivCheckoutDeliveryTimeMore = ivCheckoutDeliveryTimeMore;
    this.layerCheckoutDeliveryTime = layerCheckoutDeliveryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutTimeAndGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_checkout_delivery_time_more;
      ImageView ivCheckoutDeliveryTimeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutDeliveryTimeMore == null) {
        break missingId;
      }

      id = ViewIds.layer_checkout_delivery_time;
      Layer layerCheckoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (layerCheckoutDeliveryTime == null) {
        break missingId;
      }

      id = ViewIds.rv_checkout_goods;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_delivery_time;
      TextView tvCheckoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutDeliveryTime == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_delivery_time_title;
      TextView tvCheckoutDeliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutDeliveryTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_goods_count;
      TextView tvCheckoutGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutGoodsCount == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_goods_hint;
      TextView tvCheckoutGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutGoodsHint == null) {
        break missingId;
      }

      id = ViewIds.tv_pf_presale_delivery_time_tag;
      TextView tvPfPresaleDeliveryTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPfPresaleDeliveryTimeTag == null) {
        break missingId;
      }

      id = ViewIds.v_divider_checkout_delivery_time;
      View vDividerCheckoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCheckoutDeliveryTime == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing view.
      return new LayoutCheckoutTimeAndGoodsBinding((ConstraintLayout) rootView, goodsList,
          tvCheckoutDeliveryTime, tvCheckoutDeliveryTimeTitle, tvCheckoutGoodsCount,
          tvCheckoutGoodsHint, tvPfPresaleDeliveryTimeTag, vDividerCheckoutDeliveryTime,
          ivCheckoutDeliveryTimeMore, layerCheckoutDeliveryTime);
    }
    // Only a break reaches this point. The numeric id is converted to its resource name so the
    // message is readable; getResourceName throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
