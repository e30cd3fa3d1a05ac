/*
 * Binds one goods row of a voucher detail layout: a ConstraintLayout root with a name TextView and
 * a price TextView. inflate inflates detached, adds to parent only when attachToParent is true,
 * and returns bind of the root. bind looks up the name view first and the price view second. If
 * both are missing, the error therefore names only the name view's id.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutVoucherDetailItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoucherDetailGoodsItemName;

  @NonNull
  public final TextView tvVoucherDetailGoodsItemPrice;

  private LayoutVoucherDetailItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVoucherDetailGoodsItemName,
      @NonNull TextView tvVoucherDetailGoodsItemPrice) {
    this.rootView = rootView;
    this.tvVoucherDetailGoodsItemName = tvVoucherDetailGoodsItemName;
    this.tvVoucherDetailGoodsItemPrice = tvVoucherDetailGoodsItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherDetailItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, which is why attachToParent must stay
    // false in that call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherDetailItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_voucher_detail_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherDetailItemGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // First lookup. On failure the break leaves id pointing at this view, which the code after
      // the block resolves to a resource name for the message.
      id = R.id.tv_voucher_detail_goods_item_name;
      TextView tvVoucherDetailGoodsItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailGoodsItemName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_goods_item_price;
      TextView tvVoucherDetailGoodsItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailGoodsItemPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type raises a ClassCastException
      // even though both children were found.
      return new LayoutVoucherDetailItemGoodsBinding((ConstraintLayout) rootView,
          tvVoucherDetailGoodsItemName, tvVoucherDetailGoodsItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
