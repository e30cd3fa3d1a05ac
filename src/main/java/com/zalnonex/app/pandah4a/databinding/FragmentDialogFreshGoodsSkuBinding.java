/*
 * Binds the views of the fragment_dialog_fresh_goods_sku layout, one of them the app's own
 * SkuCartNumView, to final fields. inflate creates the tree and hands it to bind, and bind can
 * also be called alone on a tree that already exists. bind checks eleven ids in the order the
 * fields are declared and creates an object only when all eleven resolve. At the first id that is
 * not found it throws, naming that id, so a binding is never partly filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.fresh.widget.view.SkuCartNumView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogFreshGoodsSkuBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot and set by casting the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSkuClose;

  @NonNull
  public final ImageView ivSkuGoods;

  /**
   * Declared as View, so a caller needing a narrower type has to cast it.
   */
  @NonNull
  public final View pbLoadingSku;

  @NonNull
  public final RecyclerView rvSku;

  /**
   * findChildViewById is generic, so this assignment casts to SkuCartNumView, and a view of
   * another class under scnv_sku fails here with ClassCastException.
   */
  @NonNull
  public final SkuCartNumView scnvSku;

  @NonNull
  public final TextView tvPerSaleTime;

  @NonNull
  public final TextView tvSkuGoodsName;

  @NonNull
  public final TextView tvSkuGroupName;

  @NonNull
  public final TextView tvSkuPrice;

  @NonNull
  public final TextView tvSkuPurchaseLimitHint;

  @NonNull
  public final TextView tvSkuStrikeThroughPrice;

  private FragmentDialogFreshGoodsSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSkuClose, @NonNull ImageView ivSkuGoods, @NonNull View pbLoadingSku,
      @NonNull RecyclerView rvSku, @NonNull SkuCartNumView scnvSku,
      @NonNull TextView tvPerSaleTime, @NonNull TextView tvSkuGoodsName,
      @NonNull TextView tvSkuGroupName, @NonNull TextView tvSkuPrice,
      @NonNull TextView tvSkuPurchaseLimitHint, @NonNull TextView tvSkuStrikeThroughPrice) {
    this.rootView = rootView;
    this.ivSkuClose = ivSkuClose;
    this.ivSkuGoods = ivSkuGoods;
    this.pbLoadingSku = pbLoadingSku;
    this.rvSku = rvSku;
    this.scnvSku = scnvSku;
    this.tvPerSaleTime = tvPerSaleTime;
    this.tvSkuGoodsName = tvSkuGoodsName;
    this.tvSkuGroupName = tvSkuGroupName;
    this.tvSkuPrice = tvSkuPrice;
    this.tvSkuPurchaseLimitHint = tvSkuPurchaseLimitHint;
    this.tvSkuStrikeThroughPrice = tvSkuStrikeThroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFreshGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to parent
    // without being attached yet.
    View root = inflater.inflate(LayoutIds.fragment_dialog_fresh_goods_sku, parent, false);
    // addView runs before bind, so if bind then throws, the root is left attached to parent even
    // though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFreshGoodsSkuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving through a break skips the return and reaches the throw below, with id still set to
    // the id that failed.
    missingId: {
      id = ViewIds.iv_sku_close;
      // Lookups follow field order; if both iv_sku_close and rv_sku are absent, only iv_sku_close
      // is reported and the later ids are never searched.
      ImageView ivSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuClose == null) {
        break missingId;
      }

      id = ViewIds.iv_sku_goods;
      ImageView ivSkuGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuGoods == null) {
        break missingId;
      }

      id = ViewIds.pb_loading_sku;
      // pbLoadingSku is kept as a plain View, so any view type under pb_loading_sku passes this
      // check.
      View pbLoadingSku = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingSku == null) {
        break missingId;
      }

      id = ViewIds.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = ViewIds.scnv_sku;
      SkuCartNumView scnvSku = ViewBindings.findChildViewById(rootView, id);
      if (scnvSku == null) {
        break missingId;
      }

      id = ViewIds.tv_per_sale_time;
      TextView tvPerSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPerSaleTime == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_goods_name;
      TextView tvSkuGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuGoodsName == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_group_name;
      TextView tvSkuGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuGroupName == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_price;
      TextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_purchase_limit_hint;
      TextView tvSkuPurchaseLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPurchaseLimitHint == null) {
        break missingId;
      }

      id = ViewIds.tv_sku_strike_through_price;
      TextView tvSkuStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuStrikeThroughPrice == null) {
        break missingId;
      }

      // Throws ClassCastException when the root element of the layout is not a ConstraintLayout.
      return new FragmentDialogFreshGoodsSkuBinding((ConstraintLayout) rootView, ivSkuClose,
          ivSkuGoods, pbLoadingSku, rvSku, scnvSku, tvPerSaleTime, tvSkuGoodsName,
          tvSkuGroupName, tvSkuPrice, tvSkuPurchaseLimitHint, tvSkuStrikeThroughPrice);
    }
    // getResourceName turns the int id into its package:type/name form so the message says which
    // id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
