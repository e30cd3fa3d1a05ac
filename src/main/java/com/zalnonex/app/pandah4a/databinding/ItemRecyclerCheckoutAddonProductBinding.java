/*
 * Binds the checkout add-on product row to typed references: the product image, the add and reduce
 * icons, and six text fields for name, variant, prices and selected count. inflate loads the
 * layout and passes its root to bind. bind looks the nine children up in a fixed order and returns
 * a holder only when all of them exist. Otherwise it throws, naming the first missing ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerCheckoutAddonProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddNumber;

  /**
   * Typed as ShapeableImageView, so the view with this ID in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final ImageView ivReduceNumber;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSkuName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvSkuSelectedNumber;

  /**
   * Called only from bind once every reference is known to be non-null; argument order must match
   * the field list exactly since several parameters share the TextView type.
   */
  private ItemRecyclerCheckoutAddonProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddNumber, @NonNull ShapeableImageView ivProduct,
      @NonNull ImageView ivReduceNumber, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSkuName,
      @NonNull TextView tvSalePrice, @NonNull TextView tvSavePrice,
      @NonNull TextView tvSkuSelectedNumber) {
    this.rootView = rootView;
    this.ivAddNumber = ivAddNumber;
    this.ivProduct = ivProduct;
    this.ivReduceNumber = ivReduceNumber;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProductName = tvProductName;
    this.tvProductSkuName = tvProductSkuName;
    this.tvSalePrice = tvSalePrice;
    this.tvSavePrice = tvSavePrice;
    this.tvSkuSelectedNumber = tvSkuSelectedNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCheckoutAddonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCheckoutAddonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the row root as the return value. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_checkout_addon_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCheckoutAddonProductBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so breaking out reports exactly the child
    // that failed. For example, if the first eight lookups succeed and tv_sku_selected_number is
    // missing, id is R.id.tv_sku_selected_number when the block is left.
    missingId: {
      id = R.id.iv_add_number;
      ImageView ivAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNumber == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // findChildViewById is generic, so the assignment inserts a cast to ShapeableImageView; a
      // plain ImageView with this ID would throw ClassCastException here rather than reach the
      // null check.
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_reduce_number;
      ImageView ivReduceNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceNumber == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_sku_name;
      TextView tvProductSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSkuName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_selected_number;
      TextView tvSkuSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSelectedNumber == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout. Because the six
      // TextViews are passed by position, swapping two of them would still compile but bind the
      // wrong widgets.
      return new ItemRecyclerCheckoutAddonProductBinding((ConstraintLayout) rootView, ivAddNumber,
          ivProduct, ivReduceNumber, tvOriginPrice, tvProductName, tvProductSkuName, tvSalePrice,
          tvSavePrice, tvSkuSelectedNumber);
    }
    // The message takes the resource name of the stored id, so the failing child is named rather
    // than shown as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
