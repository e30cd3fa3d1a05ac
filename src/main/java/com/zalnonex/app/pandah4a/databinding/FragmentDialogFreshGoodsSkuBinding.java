package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.fresh.widget.view.SkuCartNumView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of fragment_dialog_fresh_goods_sku. The constructor is private and
 * only bind calls it, so no field is ever null.
 */
public final class FragmentDialogFreshGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final SkuCartNumView cartNumView;

  @NonNull
  public final TextView perSaleTimeText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView purchaseLimitHintText;

  @NonNull
  public final TextView strikeThroughPriceText;

  private FragmentDialogFreshGoodsSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView goodsImage, @NonNull View loadingView,
      @NonNull RecyclerView skuList, @NonNull SkuCartNumView cartNumView,
      @NonNull TextView perSaleTimeText, @NonNull TextView goodsNameText,
      @NonNull TextView groupNameText, @NonNull TextView priceText,
      @NonNull TextView purchaseLimitHintText, @NonNull TextView strikeThroughPriceText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.goodsImage = goodsImage;
    this.loadingView = loadingView;
    this.skuList = skuList;
    this.cartNumView = cartNumView;
    this.perSaleTimeText = perSaleTimeText;
    this.goodsNameText = goodsNameText;
    this.groupNameText = groupNameText;
    this.priceText = priceText;
    this.purchaseLimitHintText = purchaseLimitHintText;
    this.strikeThroughPriceText = strikeThroughPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFreshGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root pick up that parent's layout params without
    // being added; the add below happens only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_fresh_goods_sku, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFreshGoodsSkuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.iv_sku_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_sku_goods;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = ViewIds.pb_loading_sku;
      // loadingView is kept as a plain View, so any view type under pb_loading_sku passes this
      // check.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.rv_sku;
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      id = ViewIds.scnv_sku;
      // The result is cast to the declared type on assignment. A view of another type under
      // scnv_sku throws ClassCastException instead of reaching the missing-id message.
      SkuCartNumView cartNumView = ViewBindings.findChildViewById(rootView, id);
      if (cartNumView == null) {
        break missingId;
      }

      id = ViewIds.tv_per_sale_time;
      TextView perSaleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (perSaleTimeText == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_goods_name;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_group_name;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_purchase_limit_hint;
      TextView purchaseLimitHintText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLimitHintText == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_strike_through_price;
      TextView strikeThroughPriceText = ViewBindings.findChildViewById(rootView, id);
      if (strikeThroughPriceText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException. That is
      // checked only after all eleven children are found.
      return new FragmentDialogFreshGoodsSkuBinding((ConstraintLayout) rootView, closeIcon,
          goodsImage, loadingView, skuList, cartNumView, perSaleTimeText, goodsNameText,
          groupNameText, priceText, purchaseLimitHintText, strikeThroughPriceText);
    }
    // id is left at the failed lookup, so the message reports the first missing view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
