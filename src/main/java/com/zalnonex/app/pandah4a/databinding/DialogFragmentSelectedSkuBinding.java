/*
 * Wraps the dialog_fragment_selected_sku layout. inflate builds the view tree and passes it to
 * bind. bind looks up nine required child views by ID and stores them, with the ConstraintLayout
 * root, in final fields. Callers use inflate to create a new tree, or bind to wrap one that
 * already exists. Once construction succeeds every field is non-null, and if any view is missing
 * the whole bind fails with a NullPointerException that names its resource.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentSelectedSkuBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, whose return type
   * stays ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSelectedSku;

  @NonNull
  public final TextView tvBasicPrice;

  @NonNull
  public final TextView tvBasicPriceLabel;

  @NonNull
  public final TextView tvNoSkuMatchedHint;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogFragmentSelectedSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSelectedSku,
      @NonNull TextView tvBasicPrice, @NonNull TextView tvBasicPriceLabel,
      @NonNull TextView tvNoSkuMatchedHint, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvSalePrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSelectedSku = rvSelectedSku;
    this.tvBasicPrice = tvBasicPrice;
    this.tvBasicPriceLabel = tvBasicPriceLabel;
    this.tvNoSkuMatchedHint = tvNoSkuMatchedHint;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSalePrice = tvSalePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectedSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater resolve the root's layout params
    // against parent without adding it. addView below then attaches it only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_fragment_selected_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectedSkuBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and reassigned before each lookup, so after any
    // break it still holds the ID that failed. For example, a missing tv_origin_price leaves id at
    // ViewIds.tv_origin_price for the message below.
    int id;
    missingId: {
      id = ViewIds.iv_close;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type. A view of another type under this ID throws ClassCastException instead of taking the
      // missing-view path.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_selected_sku;
      RecyclerView rvSelectedSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSku == null) {
        break missingId;
      }

      id = ViewIds.tv_basic_price;
      TextView tvBasicPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_basic_price_label;
      TextView tvBasicPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_no_sku_matched_hint;
      TextView tvNoSkuMatchedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSkuMatchedHint == null) {
        break missingId;
      }

      id = ViewIds.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogFragmentSelectedSkuBinding((ConstraintLayout) rootView, ivClose,
          rvSelectedSku, tvBasicPrice, tvBasicPriceLabel, tvNoSkuMatchedHint, tvOriginPrice,
          tvPriceLabel, tvSalePrice, tvTitle);
    }
    // Lookups stop at the first missing view in the order above, so only that one is reported.
    // getResourceName turns the int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
