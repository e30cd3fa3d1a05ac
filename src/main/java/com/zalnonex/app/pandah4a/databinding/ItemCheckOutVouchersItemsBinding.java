/*
 * Binds a voucher line in the checkout list. inflate reads the layout resource and calls bind,
 * which finds the discount-tips, name and price TextViews under a ConstraintLayout root. Any
 * absent view aborts binding with a NullPointerException naming its resource id, so a returned
 * holder always has all three fields set.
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

public final class ItemCheckOutVouchersItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoucherDiscountTips;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherPrice;

  private ItemCheckOutVouchersItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVoucherDiscountTips, @NonNull TextView tvVoucherName,
      @NonNull TextView tvVoucherPrice) {
    this.rootView = rootView;
    this.tvVoucherDiscountTips = tvVoucherDiscountTips;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherPrice = tvVoucherPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckOutVouchersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckOutVouchersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflation followed by an optional addView; attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_check_out_vouchers_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckOutVouchersItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The search covers only descendants of the root, so these ids must belong to children, not
      // to the root itself.
      id = R.id.tv_voucher_discount_tips;
      TextView tvVoucherDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDiscountTips == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price;
      TextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // missing-view error.
      return new ItemCheckOutVouchersItemsBinding((ConstraintLayout) rootView,
          tvVoucherDiscountTips, tvVoucherName, tvVoucherPrice);
    }
    // For example, if only tv_voucher_price is missing, the first two lookups pass and the message
    // names that price id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
