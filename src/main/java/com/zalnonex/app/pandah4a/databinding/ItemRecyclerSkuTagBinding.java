/*
 * Binds one SKU tag row that has add and reduce icons, a selected-count label, price and discount
 * texts, and two plain views. The inflate methods build the tree from
 * R.layout.item_recycler_sku_tag and pass the root to bind. bind looks up all nine children in a
 * fixed order and builds the holder only if all are present. Otherwise it throws, naming the first
 * missing id. Every field is final, so a holder keeps the same view references for its whole life.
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

public final class ItemRecyclerSkuTagBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; no other field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddTagNumber;

  @NonNull
  public final ImageView ivReduceTagNumber;

  @NonNull
  public final TextView tvSkuTagDiscountLimit;

  @NonNull
  public final TextView tvSkuTagName;

  @NonNull
  public final TextView tvSkuTagOriginPrice;

  @NonNull
  public final TextView tvSkuTagSalePrice;

  @NonNull
  public final TextView tvTagSelectedNumber;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View vChangeTagNumberBg;

  @NonNull
  public final View vSkuTagDiscountLimit;

  /**
   * Private, so every argument has already passed bind's null checks before it is stored.
   */
  private ItemRecyclerSkuTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddTagNumber, @NonNull ImageView ivReduceTagNumber,
      @NonNull TextView tvSkuTagDiscountLimit, @NonNull TextView tvSkuTagName,
      @NonNull TextView tvSkuTagOriginPrice, @NonNull TextView tvSkuTagSalePrice,
      @NonNull TextView tvTagSelectedNumber, @NonNull View vChangeTagNumberBg,
      @NonNull View vSkuTagDiscountLimit) {
    this.rootView = rootView;
    this.ivAddTagNumber = ivAddTagNumber;
    this.ivReduceTagNumber = ivReduceTagNumber;
    this.tvSkuTagDiscountLimit = tvSkuTagDiscountLimit;
    this.tvSkuTagName = tvSkuTagName;
    this.tvSkuTagOriginPrice = tvSkuTagOriginPrice;
    this.tvSkuTagSalePrice = tvSkuTagSalePrice;
    this.tvTagSelectedNumber = tvTagSelectedNumber;
    this.vChangeTagNumberBg = vChangeTagNumberBg;
    this.vSkuTagDiscountLimit = vSkuTagDiscountLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout params are not resolved against a container and the
   * view is left unattached.
   */
  @NonNull
  public static ItemRecyclerSkuTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSkuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only shapes layout params. The root is added manually
    // when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_recycler_sku_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSkuTagBinding bind(@NonNull View rootView) {
    // Declared before the block so its last value survives a break and names the failed lookup.
    int id;
    // Each lookup breaks on null. For example, if tv_sku_tag_sale_price is absent, the five
    // lookups before it succeed, id stays R.id.tv_sku_tag_sale_price, and the three later views
    // are never looked up.
    missingId: {
      id = R.id.iv_add_tag_number;
      ImageView ivAddTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTagNumber == null) {
        break missingId;
      }

      id = R.id.iv_reduce_tag_number;
      ImageView ivReduceTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceTagNumber == null) {
        break missingId;
      }

      id = R.id.tv_sku_tag_discount_limit;
      TextView tvSkuTagDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTagDiscountLimit == null) {
        break missingId;
      }

      id = R.id.tv_sku_tag_name;
      TextView tvSkuTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTagName == null) {
        break missingId;
      }

      id = R.id.tv_sku_tag_origin_price;
      TextView tvSkuTagOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTagOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_tag_sale_price;
      TextView tvSkuTagSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuTagSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_tag_selected_number;
      TextView tvTagSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSelectedNumber == null) {
        break missingId;
      }

      id = R.id.v_change_tag_number_bg;
      View vChangeTagNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (vChangeTagNumberBg == null) {
        break missingId;
      }

      id = R.id.v_sku_tag_discount_limit;
      View vSkuTagDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (vSkuTagDiscountLimit == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ItemRecyclerSkuTagBinding((ConstraintLayout) rootView, ivAddTagNumber,
          ivReduceTagNumber, tvSkuTagDiscountLimit, tvSkuTagName, tvSkuTagOriginPrice,
          tvSkuTagSalePrice, tvTagSelectedNumber, vChangeTagNumberBg, vSkuTagDiscountLimit);
    }
    // Converts the numeric id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
