/*
 * Wraps the order-detail goods row layout, giving typed access to the count, name, SKU, original
 * price and paid price views. The original-price view is typed as the app's InvalidationTextView.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves the five
 * IDs in order and either builds the binding or throws, naming the first absent view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerOrderDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final InvalidationTextView tvOrgPrice;

  @NonNull
  public final TextView tvPayPrice;

  private ItemRecyclerOrderDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSku,
      @NonNull InvalidationTextView tvOrgPrice, @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters. Attachment happens just
    // after this and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_recycler_order_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderDetailGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. Since id is set before each
    // lookup, a missing tv_goods_sku with the two earlier views present makes the exception name
    // tv_goods_sku.
    missingId: {
      id = ViewIds.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = ViewIds.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = ViewIds.tv_org_price;
      // findChildViewById is generic, so its result is cast to InvalidationTextView by this
      // assignment; a view of another class under this ID throws ClassCastException.
      InvalidationTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      return new ItemRecyclerOrderDetailGoodsBinding((ConstraintLayout) rootView, tvGoodsCount,
          tvGoodsName, tvGoodsSku, tvOrgPrice, tvPayPrice);
    }
    // Only a break reaches this line; the resource name of the failed ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
