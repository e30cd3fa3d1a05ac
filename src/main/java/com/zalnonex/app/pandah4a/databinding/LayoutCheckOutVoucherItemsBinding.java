/*
 * Binds a LinearLayout whose one required child is a ViewPager2 of vouchers. inflate creates the
 * root from LayoutIds.layout_check_out_voucher_items, optionally attaches it, and calls bind. bind
 * looks up vp_vouchers and throws a NullPointerException naming that id when it is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class LayoutCheckOutVoucherItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vouchersPager;

  private LayoutCheckOutVoucherItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 vouchersPager) {
    this.rootView = rootView;
    this.vouchersPager = vouchersPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutVoucherItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_check_out_voucher_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutVoucherItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = ViewIds.vp_vouchers;
      // There is only one lookup, so any missing-view error from this bind always names
      // vp_vouchers.
      ViewPager2 vouchersPager = ViewBindings.findChildViewById(rootView, id);
      if (vouchersPager == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a root of another type passes the id
      // check and then fails with ClassCastException.
      return new LayoutCheckOutVoucherItemsBinding((LinearLayout) rootView, vouchersPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
