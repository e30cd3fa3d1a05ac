/*
 * Holds references to the six views of the voucher list item, with the icon and the name, buy,
 * discount and price texts. Three of the texts are CustomSpaceTextView rather than plain TextView.
 * Inflation always ends in bind, which finds each required child in a fixed order under the
 * ConstraintLayout root. bind then either builds the binding or throws, naming the first missing
 * id, so a returned binding never holds a null view.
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

public final class ItemRecyclerVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemVoucherIcon;

  @NonNull
  public final CustomSpaceTextView tvItemVoucherBuy;

  @NonNull
  public final CustomSpaceTextView tvItemVoucherDiscount;

  @NonNull
  public final CustomSpaceTextView tvItemVoucherName;

  @NonNull
  public final AppCompatTextView tvItemVoucherOriginPrice;

  @NonNull
  public final TextView tvItemVoucherSalePrice;

  private ItemRecyclerVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemVoucherIcon, @NonNull CustomSpaceTextView tvItemVoucherBuy,
      @NonNull CustomSpaceTextView tvItemVoucherDiscount,
      @NonNull CustomSpaceTextView tvItemVoucherName,
      @NonNull AppCompatTextView tvItemVoucherOriginPrice,
      @NonNull TextView tvItemVoucherSalePrice) {
    this.rootView = rootView;
    this.ivItemVoucherIcon = ivItemVoucherIcon;
    this.tvItemVoucherBuy = tvItemVoucherBuy;
    this.tvItemVoucherDiscount = tvItemVoucherDiscount;
    this.tvItemVoucherName = tvItemVoucherName;
    this.tvItemVoucherOriginPrice = tvItemVoucherOriginPrice;
    this.tvItemVoucherSalePrice = tvItemVoucherSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no parent to build layout parameters from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout parameters. The
    // explicit addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it pointing at the view that was
    // not found. If several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.iv_item_voucher_icon;
      ImageView ivItemVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoucherIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_buy;
      // ViewBindings.findChildViewById infers the result type from the assignment. A view that has
      // this id but is not a CustomSpaceTextView fails with ClassCastException rather than taking
      // the break.
      CustomSpaceTextView tvItemVoucherBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherBuy == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_discount;
      CustomSpaceTextView tvItemVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_name;
      CustomSpaceTextView tvItemVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_origin_price;
      AppCompatTextView tvItemVoucherOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_sale_price;
      TextView tvItemVoucherSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherSalePrice == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A non-ConstraintLayout root
      // therefore passes all the child checks and then fails with ClassCastException.
      return new ItemRecyclerVoucherBinding((ConstraintLayout) rootView, ivItemVoucherIcon,
          tvItemVoucherBuy, tvItemVoucherDiscount, tvItemVoucherName, tvItemVoucherOriginPrice,
          tvItemVoucherSalePrice);
    }
    // Only a break reaches here. The id is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
