/*
 * Binds the item_recycler_shop_product layout: five required descendants, one of them the app's
 * own InvalidationTextView, plus a ConstraintLayout root. inflate creates the root and passes it
 * to bind. bind looks the children up in order and either constructs the binding or throws, naming
 * the first id it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemRecyclerShopProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cvProduct;

  public final InvalidationTextView itvProductOriginalPrice;

  public final ImageView ivProduct;

  public final TextView tvProductName;

  public final TextView tvProductSalePrice;

  /**
   * Reached only from bind once all five lookups succeed, so every public field is non-null.
   */
  private ItemRecyclerShopProductBinding(ConstraintLayout rootView, CardView cvProduct,
      InvalidationTextView itvProductOriginalPrice, ImageView ivProduct, TextView tvProductName,
      TextView tvProductSalePrice) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.itvProductOriginalPrice = itvProductOriginalPrice;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductSalePrice = tvProductSalePrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerShopProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerShopProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_recycler_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerShopProductBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if cv_product and
      // itv_product_original_price exist but iv_product does not, id is left at R.id.iv_product
      // and the two text views are never searched.
      id = R.id.cv_product;
      CardView cvProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvProduct == null) {
        break missingId;
      }

      id = R.id.itv_product_original_price;
      // The generic result is assigned to InvalidationTextView, so a view with this id of a
      // different class fails here with ClassCastException rather than at a later use.
      InvalidationTextView itvProductOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itvProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_price;
      TextView tvProductSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSalePrice == null) {
        break missingId;
      }

      return new ItemRecyclerShopProductBinding((ConstraintLayout) rootView, cvProduct,
          itvProductOriginalPrice, ivProduct, tvProductName, tvProductSalePrice);
    }
    // Only the first missing id appears in the message, even if more views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
