/*
 * Binds a refund-order goods row layout to typed views. inflate loads the layout, optionally
 * attaches it to the supplied parent, and calls bind. bind resolves a check icon, a goods count
 * text, a goods name text and a divider line by id. bind fails fast: either all four views are
 * present and the binding is built around the ConstraintLayout root, or a NullPointerException
 * names the first missing id.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerGroupCreateRefundOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView goodsCountText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final View dividerLine;

  private ItemRecyclerGroupCreateRefundOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView goodsCountText,
      @NonNull TextView goodsNameText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.goodsCountText = goodsCountText;
    this.goodsNameText = goodsNameText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupCreateRefundOrderGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. Attaching happens only through the explicit addView.
    View root = inflater.inflate(LayoutIds.item_recycler_group_create_refund_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupCreateRefundOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order (iv_check, tv_goods_count, tv_goods_name, v_line), and the
      // first null breaks out. For example, if both tv_goods_name and v_line are missing, only
      // tv_goods_name is reported.
      id = ViewIds.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_count;
      TextView goodsCountText = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountText == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_name;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new ItemRecyclerGroupCreateRefundOrderGoodsBinding((ConstraintLayout) rootView, checkIcon,
          goodsCountText, goodsNameText, dividerLine);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
