/*
 * Binds a row layout that uses the same barrier, icon, count, name and divider ids as the food
 * goods row, plus two more TextViews, tvVoucherFlagName and tvVoucherPrice. inflate creates the
 * row, attaches it only when asked, and calls bind. bind fetches all seven children in order and
 * throws on the first missing id, so the layout must keep every one of them.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerRefundDetailVoucherGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions against the outermost edge of the views it
   * references. It renders nothing, yet it is kept as a required field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvVoucherFlagName;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final View vLine;

  private ItemRecyclerRefundDetailVoucherGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivGoodsIcon, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvVoucherFlagName,
      @NonNull TextView tvVoucherPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvVoucherFlagName = tvVoucherFlagName;
    this.tvVoucherPrice = tvVoucherPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRefundDetailVoucherGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the row LayoutParams from parent without adding it.
    // The addView below does the adding, and with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_recycler_refund_detail_voucher_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRefundDetailVoucherGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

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

      id = ViewIds.tv_voucher_flag_name;
      // As in every TextView lookup here, a view with this id that is not a TextView fails with
      // ClassCastException at the assignment, not through the null check.
      TextView tvVoucherFlagName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherFlagName == null) {
        break missingId;
      }

      id = ViewIds.tv_voucher_price;
      TextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemRecyclerRefundDetailVoucherGoodsBinding((ConstraintLayout) rootView, barrier,
          ivGoodsIcon, tvGoodsCount, tvGoodsName, tvVoucherFlagName, tvVoucherPrice, vLine);
    }
    // Example: a layout without tv_voucher_price leaves id at that value, so the message reads
    // "Missing required view with ID:" followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
