/*
 * Binds the views of the item_recycler_shop_coupons_view layout to typed fields. inflate creates
 * the root and passes it to bind, which first reuses the root itself as clVoucher. It then looks
 * up eleven descendants by id in a fixed order. If all of them are found it builds the binding;
 * otherwise it throws, naming the first missing id. Every field is final and set once, so a
 * binding always refers to the tree it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerShopCouponsViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by an id lookup, so
   * it is never a separate child view.
   */
  public final ConstraintLayout clVoucher;

  public final ImageView ivVoucher;

  public final TextView tvDesc;

  public final TextView tvDiscount;

  public final TextView tvDistance;

  public final TextView tvEfficaciousAmount;

  public final TextView tvEfficaciousCurrency;

  public final TextView tvInvalidAmount;

  public final TextView tvInvalidCurrency;

  public final TextView tvShopName;

  public final TextView tvSnapUp;

  public final TextView tvVoucherName;

  /**
   * Called only from bind after all eleven lookups succeed, so every public field is non-null.
   */
  private ItemRecyclerShopCouponsViewBinding(ConstraintLayout rootView,
      ConstraintLayout clVoucher, ImageView ivVoucher, TextView tvDesc, TextView tvDiscount,
      TextView tvDistance, TextView tvEfficaciousAmount, TextView tvEfficaciousCurrency,
      TextView tvInvalidAmount, TextView tvInvalidCurrency, TextView tvShopName, TextView tvSnapUp,
      TextView tvVoucherName) {
    this.rootView = rootView;
    this.clVoucher = clVoucher;
    this.ivVoucher = ivVoucher;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvEfficaciousAmount = tvEfficaciousAmount;
    this.tvEfficaciousCurrency = tvEfficaciousCurrency;
    this.tvInvalidAmount = tvInvalidAmount;
    this.tvInvalidCurrency = tvInvalidCurrency;
    this.tvShopName = tvShopName;
    this.tvSnapUp = tvSnapUp;
    this.tvVoucherName = tvVoucherName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerShopCouponsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerShopCouponsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_recycler_shop_coupons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerShopCouponsViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast here before any lookup runs. A root that is not a ConstraintLayout
      // therefore throws ClassCastException ahead of any missing-view check.
      ConstraintLayout clVoucher = (ConstraintLayout) rootView;

      // Lookups stop at the first view that is absent. For example, a layout lacking both
      // tv_distance and tv_snap_up reports only tv_distance, because the break at that check skips
      // the remaining lookups.
      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_efficacious_amount;
      TextView tvEfficaciousAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficaciousAmount == null) {
        break missingId;
      }

      id = R.id.tv_efficacious_currency;
      TextView tvEfficaciousCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficaciousCurrency == null) {
        break missingId;
      }

      id = R.id.tv_invalid_amount;
      TextView tvInvalidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAmount == null) {
        break missingId;
      }

      id = R.id.tv_invalid_currency;
      TextView tvInvalidCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidCurrency == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_snap_up;
      TextView tvSnapUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapUp == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and clVoucher end up as one view.
      return new ItemRecyclerShopCouponsViewBinding((ConstraintLayout) rootView, clVoucher, ivVoucher,
          tvDesc, tvDiscount, tvDistance, tvEfficaciousAmount, tvEfficaciousCurrency,
          tvInvalidAmount, tvInvalidCurrency, tvShopName, tvSnapUp, tvVoucherName);
    }
    // The last id assigned before the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
