/*
 * Binds the item_recycler_en_sku_tag layout to typed fields: two ImageViews, five TextViews and a
 * plain View under a ConstraintLayout root. inflate always builds the tree from that one layout
 * and hands it to bind. bind can also take a tree inflated elsewhere. bind looks up the eight
 * children by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that id. Unlike some layouts, the root here is not exposed as a
 * field of its own; it is reachable only through getRoot.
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

public final class ItemRecyclerEnSkuTagBinding implements ViewBinding {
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

  @NonNull
  public final View vSkuTagLine;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only when every
   * argument is non-null.
   */
  private ItemRecyclerEnSkuTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddTagNumber, @NonNull ImageView ivReduceTagNumber,
      @NonNull TextView tvSkuTagDiscountLimit, @NonNull TextView tvSkuTagName,
      @NonNull TextView tvSkuTagOriginPrice, @NonNull TextView tvSkuTagSalePrice,
      @NonNull TextView tvTagSelectedNumber, @NonNull View vSkuTagLine) {
    this.rootView = rootView;
    this.ivAddTagNumber = ivAddTagNumber;
    this.ivReduceTagNumber = ivReduceTagNumber;
    this.tvSkuTagDiscountLimit = tvSkuTagDiscountLimit;
    this.tvSkuTagName = tvSkuTagName;
    this.tvSkuTagOriginPrice = tvSkuTagOriginPrice;
    this.tvSkuTagSalePrice = tvSkuTagSalePrice;
    this.tvTagSelectedNumber = tvTagSelectedNumber;
    this.vSkuTagLine = vSkuTagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout at construction.
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEnSkuTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach. The root's layout
    // attributes then have no parent to apply to until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEnSkuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root itself and not the
    // parent, even when parent is given.
    View root = inflater.inflate(R.layout.item_recycler_en_sku_tag, parent, false);
    // When true, parent must be non-null; the view is then added at the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEnSkuTagBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declared order; if iv_add_tag_number and v_sku_tag_line are both missing,
      // only iv_add_tag_number appears in the error.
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

      // The final check. Reaching the return means all eight views were found.
      id = R.id.v_sku_tag_line;
      View vSkuTagLine = ViewBindings.findChildViewById(rootView, id);
      if (vSkuTagLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new ItemRecyclerEnSkuTagBinding((ConstraintLayout) rootView, ivAddTagNumber,
          ivReduceTagNumber, tvSkuTagDiscountLimit, tvSkuTagName, tvSkuTagOriginPrice,
          tvSkuTagSalePrice, tvTagSelectedNumber, vSkuTagLine);
    }
    // id holds the id whose lookup returned null, for example R.id.tv_sku_tag_sale_price, which
    // becomes com.zalnonex.app.pandah4a:id/tv_sku_tag_sale_price in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
