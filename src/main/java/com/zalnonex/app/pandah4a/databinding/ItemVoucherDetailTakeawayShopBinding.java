/*
 * Binds the voucher-detail takeaway shop item layout, whose ConstraintLayout root also serves as
 * the container field, to typed references for a label and a name TextView. Both inflate overloads
 * delegate to bind, which casts the root, looks up the two TextViews by id and passes everything
 * to the private constructor.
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

public final class ItemVoucherDetailTakeawayShopBinding implements ViewBinding {
  /**
   * Same object as clItemVoucherDetailTakeawayShopContainer; both are set from the one view that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemVoucherDetailTakeawayShopContainer;

  @NonNull
  public final TextView tvItemVoucherDetailTakeawayShopLabel;

  @NonNull
  public final TextView tvItemVoucherDetailTakeawayShopName;

  private ItemVoucherDetailTakeawayShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVoucherDetailTakeawayShopContainer,
      @NonNull TextView tvItemVoucherDetailTakeawayShopLabel,
      @NonNull TextView tvItemVoucherDetailTakeawayShopName) {
    this.rootView = rootView;
    this.clItemVoucherDetailTakeawayShopContainer = clItemVoucherDetailTakeawayShopContainer;
    this.tvItemVoucherDetailTakeawayShopLabel = tvItemVoucherDetailTakeawayShopLabel;
    this.tvItemVoucherDetailTakeawayShopName = tvItemVoucherDetailTakeawayShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherDetailTakeawayShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherDetailTakeawayShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; a true
    // attachToParent requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_voucher_detail_takeaway_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherDetailTakeawayShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // No lookup: the container is the root itself, and this cast runs before either child
      // lookup, so a root of the wrong type throws ClassCastException before any missing child
      // could be reported.
      ConstraintLayout clItemVoucherDetailTakeawayShopContainer = (ConstraintLayout) rootView;

      // Label is checked before name, so when both are absent the message names the label id.
      id = R.id.tv_item_voucher_detail_takeaway_shop_label;
      TextView tvItemVoucherDetailTakeawayShopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailTakeawayShopLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_voucher_detail_takeaway_shop_name;
      TextView tvItemVoucherDetailTakeawayShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoucherDetailTakeawayShopName == null) {
        break missingId;
      }

      return new ItemVoucherDetailTakeawayShopBinding((ConstraintLayout) rootView,
          clItemVoucherDetailTakeawayShopContainer, tvItemVoucherDetailTakeawayShopLabel,
          tvItemVoucherDetailTakeawayShopName);
    }
    // Builds the missing-view message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
