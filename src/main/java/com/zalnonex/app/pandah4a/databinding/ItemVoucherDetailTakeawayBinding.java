/*
 * Binds the voucher-detail takeaway item layout, a LinearLayout root holding three TextViews, to
 * typed fields. Both inflate overloads end in bind, which finds each TextView by id and then
 * stores them with the root in the private constructor. Fields are final, so one binding serves
 * one inflated tree.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemVoucherDetailTakeawayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout only after all three children are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemVoucherDetailTakeawayNumPrice;

  @NonNull
  public final TextView tvItemVoucherDetailTakeawayThreshold;

  @NonNull
  public final TextView tvItemVoucherDetailTakeawayTotalPrice;

  private ItemVoucherDetailTakeawayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemVoucherDetailTakeawayNumPrice,
      @NonNull TextView tvItemVoucherDetailTakeawayThreshold,
      @NonNull TextView tvItemVoucherDetailTakeawayTotalPrice) {
    this.rootView = rootView;
    this.tvItemVoucherDetailTakeawayNumPrice = tvItemVoucherDetailTakeawayNumPrice;
    this.tvItemVoucherDetailTakeawayThreshold = tvItemVoucherDetailTakeawayThreshold;
    this.tvItemVoucherDetailTakeawayTotalPrice = tvItemVoucherDetailTakeawayTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherDetailTakeawayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no layout params resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherDetailTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voucher_detail_takeaway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherDetailTakeawayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out here with id naming the view that failed; lookups run in field
    // order, so num_price is checked first and threshold second.
    missingId: {
      id = R.id.tv_item_voucher_detail_takeaway_num_price;
      TextView tvItemVoucherDetailTakeawayNumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailTakeawayNumPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_takeaway_threshold;
      TextView tvItemVoucherDetailTakeawayThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailTakeawayThreshold == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_takeaway_total_price;
      TextView tvItemVoucherDetailTakeawayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailTakeawayTotalPrice == null) {
        break missingId;
      }

      // Reached only once all three TextViews are found.
      return new ItemVoucherDetailTakeawayBinding((LinearLayout) rootView,
          tvItemVoucherDetailTakeawayNumPrice, tvItemVoucherDetailTakeawayThreshold,
          tvItemVoucherDetailTakeawayTotalPrice);
    }
    // getResourceName gives the full id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
