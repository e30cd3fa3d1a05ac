/*
 * Binds the online variant of the voucher-detail takeaway shop layout to typed references: its
 * ConstraintLayout root, exposed both as getRoot and as the container field, plus a label and a
 * name TextView. inflate loads this layout and hands the root to bind, which casts the root, finds
 * the two TextViews and passes them to the private constructor.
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

public final class ItemVoucherDetailTakeawayShopOnlineBinding implements ViewBinding {
  /**
   * Shares its object with clItemVoucherDetailTakeawayShopContainer; bind assigns both from the
   * same argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemVoucherDetailTakeawayShopContainer;

  @NonNull
  public final TextView tvItemVoucherDetailTakeawayShopLabel;

  @NonNull
  public final TextView tvItemVoucherDetailTakeawayShopName;

  private ItemVoucherDetailTakeawayShopOnlineBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVoucherDetailTakeawayShopOnlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherDetailTakeawayShopOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the online layout resource but the same child ids as the non-online shop binding, so
    // either layout's root passes these lookups.
    View root = inflater.inflate(R.layout.item_voucher_detail_takeaway_shop_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherDetailTakeawayShopOnlineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The container is the root cast directly, and this cast runs before the lookups, so a
      // non-ConstraintLayout root throws ClassCastException before any id is checked.
      ConstraintLayout clItemVoucherDetailTakeawayShopContainer = (ConstraintLayout) rootView;

      // The id matches the one looked up by the non-online shop binding, so the missing-view
      // message alone does not say which layout was inflated.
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

      return new ItemVoucherDetailTakeawayShopOnlineBinding((ConstraintLayout) rootView,
          clItemVoucherDetailTakeawayShopContainer, tvItemVoucherDetailTakeawayShopLabel,
          tvItemVoucherDetailTakeawayShopName);
    }
    // Resolves the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
