/*
 * Turns the dialog_fragment_new_sku layout into a typed holder of its child views. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * hand the root to bind. bind looks up each required child by id in a fixed order and keeps the
 * current id in a local. The first absent view stops the lookups and is reported by resource name
 * in a NullPointerException. Only when every lookup succeeds does bind call the private
 * constructor, which stores the views in final fields, with the root view filling both root and
 * container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.sale.store.sku.widget.AddOrReduceView;
import com.hungrypanda.waimai.R;

/**
 * 商品规格 dialog
 */
public final class DialogFragmentNewSkuBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AddOrReduceView addOrReduceTotalNum;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Not looked up by id: bind assigns the cast rootView here, so this and root are the same view
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout totalDescLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView estimatedPriceSpliceIcon;

  @NonNull
  public final ImageView expansionIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView skuRecyclerView;

  @NonNull
  public final TextView discountLabelValue;

  @NonNull
  public final TextView estimatedPrice;

  @NonNull
  public final TextView estimatedPriceFlag;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView orgPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView startBuyCount;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has found its
   * view, which keeps each looked-up field non-null.
   */
  private DialogFragmentNewSkuBinding(@NonNull ConstraintLayout root,
      @NonNull AddOrReduceView addOrReduceTotalNum, @NonNull Barrier barrier,
      @NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout totalDescLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView estimatedPriceSpliceIcon, @NonNull ImageView expansionIcon,
      @NonNull ImageView productImage, @NonNull RecyclerView skuRecyclerView,
      @NonNull TextView discountLabelValue, @NonNull TextView estimatedPrice,
      @NonNull TextView estimatedPriceFlag, @NonNull TextView okText, @NonNull TextView orgPrice,
      @NonNull TextView price, @NonNull TextView productName, @NonNull TextView skuText,
      @NonNull TextView startBuyCount) {
    this.root = root;
    this.addOrReduceTotalNum = addOrReduceTotalNum;
    this.barrier = barrier;
    this.priceLayout = priceLayout;
    this.container = container;
    this.totalDescLayout = totalDescLayout;
    this.closeIcon = closeIcon;
    this.estimatedPriceSpliceIcon = estimatedPriceSpliceIcon;
    this.expansionIcon = expansionIcon;
    this.productImage = productImage;
    this.skuRecyclerView = skuRecyclerView;
    this.discountLabelValue = discountLabelValue;
    this.estimatedPrice = estimatedPrice;
    this.estimatedPriceFlag = estimatedPriceFlag;
    this.okText = okText;
    this.orgPrice = orgPrice;
    this.price = price;
    this.productName = productName;
    this.skuText = skuText;
    this.startBuyCount = startBuyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent, the caller must add the returned
   * root to a view tree itself.
   */
  @NonNull
  public static DialogFragmentNewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false, so parent can supply layout params while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_new_sku, parent, false);
    // When attachToParent is true, parent must be non-null, since a null parent makes the addView
    // call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewSkuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup breaks out it still names the view
    // that was absent.
    int id;
    // A lookup that returns null breaks out of this labelled block and skips the return. Lookups
    // run in field order, so if both iv_close and tv_ok were absent, the error would name
    // iv_close.
    missingId: {
      id = R.id.arv_total_num;
      // findChildViewById returns null rather than throwing when no descendant carries the id. Its
      // generic result is cast to the declared type, so a view of another type fails with
      // ClassCastException.
      AddOrReduceView addOrReduceTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (addOrReduceTotalNum == null) {
        break missingId;
      }

      // This id comes from the brarador SDK's R class, not the app's R. findChildViewById matches
      // by integer, so this finds the barrier only while that value equals the id the layout gives
      // it.
      id = com.brarador.sdk.R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as container, so this cast is where a root that is
      // not a ConstraintLayout fails, and only after the first three lookups have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cl_total_desc;
      ConstraintLayout totalDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDescLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_estimated_price_splice;
      ImageView estimatedPriceSpliceIcon = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceSpliceIcon == null) {
        break missingId;
      }

      id = R.id.iv_expansion;
      ImageView expansionIcon = ViewBindings.findChildViewById(rootView, id);
      if (expansionIcon == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView skuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skuRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_discount_label_value;
      TextView discountLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelValue == null) {
        break missingId;
      }

      id = R.id.tv_estimated_price;
      TextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimated_price_flag;
      TextView estimatedPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_org_price;
      TextView orgPrice = ViewBindings.findChildViewById(rootView, id);
      if (orgPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      id = R.id.tv_start_buy_count;
      TextView startBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (startBuyCount == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the rootView cast repeats the one already
      // made for container.
      return new DialogFragmentNewSkuBinding((ConstraintLayout) rootView, addOrReduceTotalNum,
          barrier, priceLayout, container, totalDescLayout, closeIcon, estimatedPriceSpliceIcon,
          expansionIcon, productImage, skuRecyclerView, discountLabelValue, estimatedPrice,
          estimatedPriceFlag, okText, orgPrice, price, productName, skuText, startBuyCount);
    }
    // getResourceName yields the full package:type/entry name of the failed id, for example a name
    // ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partly bound object and need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
