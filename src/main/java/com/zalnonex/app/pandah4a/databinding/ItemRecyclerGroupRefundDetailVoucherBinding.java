/*
 * Binds a voucher row of a refund detail list to its code and count texts. inflate loads the
 * layout, attaches it to the parent only when asked, and passes the root to bind. bind looks up
 * both texts by id and either builds the binding around the ConstraintLayout root or throws naming
 * the absent id.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerGroupRefundDetailVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voucherCodeText;

  @NonNull
  public final TextView voucherCountText;

  private ItemRecyclerGroupRefundDetailVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView voucherCodeText, @NonNull TextView voucherCountText) {
    this.rootView = rootView;
    this.voucherCodeText = voucherCodeText;
    this.voucherCountText = voucherCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupRefundDetailVoucherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below, so callers who want
    // attachment must supply a parent.
    View root = inflater.inflate(LayoutIds.item_recycler_group_refund_detail_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupRefundDetailVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv_voucher_code;
      TextView voucherCodeText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeText == null) {
        break missingId;
      }

      // Reached only after tv_voucher_code was found. If tv_voucher_count is absent, id now names
      // it for the error below.
      id = ViewIds.tv_voucher_count;
      TextView voucherCountText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCountText == null) {
        break missingId;
      }

      return new ItemRecyclerGroupRefundDetailVoucherBinding((ConstraintLayout) rootView,
          voucherCodeText, voucherCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
