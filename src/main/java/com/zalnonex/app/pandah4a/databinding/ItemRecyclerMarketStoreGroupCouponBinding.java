/*
 * Binds the five child views of the item_recycler_market_store_group_coupon layout, whose root is
 * a ConstraintLayout, to final typed fields. The inflate overloads create the view tree and pass
 * it to bind. bind can also wrap an existing row view, and it fails fast with the name of the
 * first required id that is not found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerMarketStoreGroupCouponBinding implements ViewBinding {
  /**
   * Returned through getRoot as ConstraintLayout; bind casts the given view to this type, so the
   * layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReceivedIcon;

  @NonNull
  public final TextView tvCouponAction;

  @NonNull
  public final AppCompatTextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final View vDividerLine;

  private ItemRecyclerMarketStoreGroupCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReceivedIcon, @NonNull TextView tvCouponAction,
      @NonNull AppCompatTextView tvCouponAmount, @NonNull TextView tvCouponName,
      @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.ivReceivedIcon = ivReceivedIcon;
    this.tvCouponAction = tvCouponAction;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMarketStoreGroupCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is involved, so the root is built without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMarketStoreGroupCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; attaching is left to
    // the flag check below.
    View root = inflater.inflate(R.layout.item_recycler_market_store_group_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMarketStoreGroupCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first missing one decides which id the exception
    // reports, even if several are absent.
    missingId: {
      id = R.id.iv_received_icon;
      ImageView ivReceivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_action;
      TextView tvCouponAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAction == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      // The generic lookup casts its result to the variable's type, so a view under this id that
      // is not an AppCompatTextView throws ClassCastException here rather than the missing-view
      // exception.
      AppCompatTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      // All five views were found at this point, and the root cast is the last thing that can
      // fail.
      return new ItemRecyclerMarketStoreGroupCouponBinding((ConstraintLayout) rootView,
          ivReceivedIcon, tvCouponAction, tvCouponAmount, tvCouponName, vDividerLine);
    }
    // getResourceName converts the failing numeric id into its resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
