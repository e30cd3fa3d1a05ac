/*
 * Holds references to the revised voucher list item, the same icon and text slots as the plain
 * voucher item plus a border view. The sale price here is a CustomSpaceTextView, not a TextView.
 * Both inflate overloads end in bind, which finds seven required children in a fixed order. bind
 * then either returns a binding with them and the ConstraintLayout root, or throws naming the
 * first id it could not resolve.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerVoucherRevisionBinding implements ViewBinding {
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
  public final CustomSpaceTextView tvItemVoucherSalePrice;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vIconBorder;

  /**
   * Private, so only bind creates instances. Every argument has been checked non-null there.
   */
  private ItemRecyclerVoucherRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemVoucherIcon, @NonNull CustomSpaceTextView tvItemVoucherBuy,
      @NonNull CustomSpaceTextView tvItemVoucherDiscount,
      @NonNull CustomSpaceTextView tvItemVoucherName,
      @NonNull AppCompatTextView tvItemVoucherOriginPrice,
      @NonNull CustomSpaceTextView tvItemVoucherSalePrice, @NonNull View vIconBorder) {
    this.rootView = rootView;
    this.ivItemVoucherIcon = ivItemVoucherIcon;
    this.tvItemVoucherBuy = tvItemVoucherBuy;
    this.tvItemVoucherDiscount = tvItemVoucherDiscount;
    this.tvItemVoucherName = tvItemVoucherName;
    this.tvItemVoucherOriginPrice = tvItemVoucherOriginPrice;
    this.tvItemVoucherSalePrice = tvItemVoucherSalePrice;
    this.vIconBorder = vIconBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerVoucherRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerVoucherRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done explicitly below. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_voucher_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerVoucherRevisionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break carries the failing id out of the labelled
    // block. Lookups stop at the first null, and earlier results are discarded.
    missingId: {
      id = R.id.iv_item_voucher_icon;
      ImageView ivItemVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoucherIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_buy;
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
      CustomSpaceTextView tvItemVoucherSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherSalePrice == null) {
        break missingId;
      }

      id = R.id.v_icon_border;
      View vIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (vIconBorder == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemRecyclerVoucherRevisionBinding((ConstraintLayout) rootView, ivItemVoucherIcon,
          tvItemVoucherBuy, tvItemVoucherDiscount, tvItemVoucherName, tvItemVoucherOriginPrice,
          tvItemVoucherSalePrice, vIconBorder);
    }
    // Reached only by a break. The numeric id becomes its resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
