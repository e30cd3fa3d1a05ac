/*
 * Wraps the item_recycler_home_act_product layout, keeping final references to its root and seven
 * views: an image, price and name text views, and three CustomSpaceTextView labels. inflate
 * creates the tree and calls bind. bind resolves each child in a fixed order and builds the
 * instance only after every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the first id it could not find. The root doubles as clItemHomeActProduct, so that field and
 * getRoot() return the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerHomeActProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root directly instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout clItemHomeActProduct;

  @NonNull
  public final ImageView ivItemHomeActProductLogo;

  @NonNull
  public final AppCompatTextView tvItemOriginPrice;

  @NonNull
  public final TextView tvItemSalePrice;

  @NonNull
  public final TextView tvItemStoreName;

  @NonNull
  public final CustomSpaceTextView tvProductPromote;

  @NonNull
  public final CustomSpaceTextView tvRushBuy;

  @NonNull
  public final CustomSpaceTextView tvSpecialSalePrice;

  /**
   * Private, so instances come only from bind, after every child view has been confirmed non-null.
   */
  private ItemRecyclerHomeActProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemHomeActProduct, @NonNull ImageView ivItemHomeActProductLogo,
      @NonNull AppCompatTextView tvItemOriginPrice, @NonNull TextView tvItemSalePrice,
      @NonNull TextView tvItemStoreName, @NonNull CustomSpaceTextView tvProductPromote,
      @NonNull CustomSpaceTextView tvRushBuy, @NonNull CustomSpaceTextView tvSpecialSalePrice) {
    this.rootView = rootView;
    this.clItemHomeActProduct = clItemHomeActProduct;
    this.ivItemHomeActProductLogo = ivItemHomeActProductLogo;
    this.tvItemOriginPrice = tvItemOriginPrice;
    this.tvItemSalePrice = tvItemSalePrice;
    this.tvItemStoreName = tvItemStoreName;
    this.tvProductPromote = tvProductPromote;
    this.tvRushBuy = tvRushBuy;
    this.tvSpecialSalePrice = tvSpecialSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHomeActProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so no layout parameters from a
    // container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHomeActProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView below, so parent only shapes the layout
    // parameters; passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_recycler_home_act_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHomeActProductBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the constructor call with id set to the view just searched,
    // so the exception reports exactly which child is absent.
    missingId: {
      // No lookup is needed because the root is this container. The unchecked cast throws
      // ClassCastException when the bound view is not a ConstraintLayout.
      ConstraintLayout clItemHomeActProduct = (ConstraintLayout) rootView;

      id = R.id.iv_item_home_act_product_logo;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. That null drives the break below.
      ImageView ivItemHomeActProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHomeActProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_origin_price;
      AppCompatTextView tvItemOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_sale_price;
      TextView tvItemSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_store_name;
      TextView tvItemStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStoreName == null) {
        break missingId;
      }

      id = R.id.tv_product_promote;
      CustomSpaceTextView tvProductPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPromote == null) {
        break missingId;
      }

      id = R.id.tv_rush_buy;
      CustomSpaceTextView tvRushBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvRushBuy == null) {
        break missingId;
      }

      id = R.id.tv_special_sale_price;
      CustomSpaceTextView tvSpecialSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialSalePrice == null) {
        break missingId;
      }

      return new ItemRecyclerHomeActProductBinding((ConstraintLayout) rootView, clItemHomeActProduct,
          ivItemHomeActProductLogo, tvItemOriginPrice, tvItemSalePrice, tvItemStoreName,
          tvProductPromote, tvRushBuy, tvSpecialSalePrice);
    }
    // Runs only after a break. The numeric id becomes its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
