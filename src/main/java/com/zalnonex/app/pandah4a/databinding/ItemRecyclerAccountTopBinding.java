/*
 * Gives typed access to the views of the item_recycler_account_top layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds every required child by id and stops at the first missing one, throwing an exception that
 * names it. Otherwise bind creates the instance through the private constructor. After that,
 * callers use the final fields and getRoot, and no lookup runs again.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerAccountTopBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose narrowed return type lets callers treat the
   * root as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references; the
   * layout, not this class, lists those views.
   */
  @NonNull
  public final Group gCashBack;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountBalanceValue;

  @NonNull
  public final TextView tvAccountCoupon;

  @NonNull
  public final TextView tvAccountCouponValue;

  @NonNull
  public final TextView tvAccountVoucher;

  @NonNull
  public final TextView tvAccountVoucherValue;

  @NonNull
  public final TextView tvCashBack;

  @NonNull
  public final TextView tvCashBackValue;

  @NonNull
  public final View vAccountBalance;

  @NonNull
  public final View vAccountCoupon;

  @NonNull
  public final View vAccountVoucher;

  @NonNull
  public final View vCashBack;

  @NonNull
  public final View vCashBackLine;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ItemRecyclerAccountTopBinding(@NonNull ConstraintLayout rootView, @NonNull Group gCashBack,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountBalanceValue,
      @NonNull TextView tvAccountCoupon, @NonNull TextView tvAccountCouponValue,
      @NonNull TextView tvAccountVoucher, @NonNull TextView tvAccountVoucherValue,
      @NonNull TextView tvCashBack, @NonNull TextView tvCashBackValue,
      @NonNull View vAccountBalance, @NonNull View vAccountCoupon, @NonNull View vAccountVoucher,
      @NonNull View vCashBack, @NonNull View vCashBackLine) {
    this.rootView = rootView;
    this.gCashBack = gCashBack;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceValue = tvAccountBalanceValue;
    this.tvAccountCoupon = tvAccountCoupon;
    this.tvAccountCouponValue = tvAccountCouponValue;
    this.tvAccountVoucher = tvAccountVoucher;
    this.tvAccountVoucherValue = tvAccountVoucherValue;
    this.tvCashBack = tvCashBack;
    this.tvCashBackValue = tvCashBackValue;
    this.vAccountBalance = vAccountBalance;
    this.vAccountCoupon = vAccountCoupon;
    this.vAccountVoucher = vAccountVoucher;
    this.vCashBack = vCashBack;
    this.vCashBackLine = vCashBackLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build LayoutParams from, so the root's layout attributes
    // are ignored until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams, with attaching turned off.
    // Attaching inside inflate would return the parent instead of the item root, and bind needs
    // the item root.
    View root = inflater.inflate(R.layout.item_recycler_account_top, parent, false);
    // The add is done here by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountTopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is the single failure exit. id is assigned before each lookup, so after a
    // break it still holds the id that was not found. For example, if tv_account_coupon is absent,
    // the first three lookups succeed and the message names tv_account_coupon. When several views
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.g_cash_back;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent.
      Group gCashBack = ViewBindings.findChildViewById(rootView, id);
      if (gCashBack == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_value;
      TextView tvAccountBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_account_coupon;
      TextView tvAccountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_account_coupon_value;
      TextView tvAccountCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_account_voucher;
      TextView tvAccountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountVoucher == null) {
        break missingId;
      }

      id = R.id.tv_account_voucher_value;
      TextView tvAccountVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountVoucherValue == null) {
        break missingId;
      }

      id = R.id.tv_cash_back;
      TextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tv_cash_back_value;
      TextView tvCashBackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackValue == null) {
        break missingId;
      }

      id = R.id.v_account_balance;
      View vAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (vAccountBalance == null) {
        break missingId;
      }

      id = R.id.v_account_coupon;
      View vAccountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vAccountCoupon == null) {
        break missingId;
      }

      id = R.id.v_account_voucher;
      View vAccountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vAccountVoucher == null) {
        break missingId;
      }

      id = R.id.v_cash_back;
      View vCashBack = ViewBindings.findChildViewById(rootView, id);
      if (vCashBack == null) {
        break missingId;
      }

      id = R.id.v_cash_back_line;
      View vCashBackLine = ViewBindings.findChildViewById(rootView, id);
      if (vCashBackLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout and otherwise throws ClassCastException.
      return new ItemRecyclerAccountTopBinding((ConstraintLayout) rootView, gCashBack,
          tvAccountBalance, tvAccountBalanceValue, tvAccountCoupon, tvAccountCouponValue,
          tvAccountVoucher, tvAccountVoucherValue, tvCashBack, tvCashBackValue, vAccountBalance,
          vAccountCoupon, vAccountVoucher, vCashBack, vCashBackLine);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
