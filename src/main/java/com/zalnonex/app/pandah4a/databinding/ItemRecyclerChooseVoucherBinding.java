/*
 * Builds the view holder for a voucher entry in a selection list: selection state, store logo and
 * name, a mask image, amount, currency, threshold, count, date and an expandable description.
 * `inflate` creates the tree from `R.layout.item_recycler_choose_voucher` and passes it to `bind`.
 * `bind` treats the root itself as `clItemVoucher` and finds the eleven other views in a fixed
 * order. The holder's fields are final, so one instance is tied to one inflated tree.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.ExpandableTextView;

public final class ItemRecyclerChooseVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as `rootView`, because `bind` takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clItemVoucher;

  @NonNull
  public final ImageView ivItemChooseVoucherSelectState;

  @NonNull
  public final ImageView ivItemChooseVoucherStoreLogo;

  @NonNull
  public final ImageView ivItemVoucherMask;

  @NonNull
  public final TextView tvItemChooseVoucherCount;

  @NonNull
  public final TextView tvItemChooseVoucherCurrency;

  @NonNull
  public final TextView tvItemChooseVoucherDate;

  /**
   * This field is declared as the app's own `ExpandableTextView`, so the layout must use that
   * class at `tv_item_choose_voucher_desc`. A plain `TextView` there throws `ClassCastException`
   * in `bind`.
   */
  @NonNull
  public final ExpandableTextView tvItemChooseVoucherDesc;

  @NonNull
  public final TextView tvItemChooseVoucherStoreName;

  @NonNull
  public final TextView tvItemChooseVoucherThreshold;

  @NonNull
  public final TextView tvItemChooseVoucherValue;

  @NonNull
  public final View vDividerHorizontal;

  /**
   * Private, so instances come only from `bind`, after every required view has been found.
   */
  private ItemRecyclerChooseVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVoucher,
      @NonNull ImageView ivItemChooseVoucherSelectState,
      @NonNull ImageView ivItemChooseVoucherStoreLogo, @NonNull ImageView ivItemVoucherMask,
      @NonNull TextView tvItemChooseVoucherCount, @NonNull TextView tvItemChooseVoucherCurrency,
      @NonNull TextView tvItemChooseVoucherDate,
      @NonNull ExpandableTextView tvItemChooseVoucherDesc,
      @NonNull TextView tvItemChooseVoucherStoreName,
      @NonNull TextView tvItemChooseVoucherThreshold, @NonNull TextView tvItemChooseVoucherValue,
      @NonNull View vDividerHorizontal) {
    this.rootView = rootView;
    this.clItemVoucher = clItemVoucher;
    this.ivItemChooseVoucherSelectState = ivItemChooseVoucherSelectState;
    this.ivItemChooseVoucherStoreLogo = ivItemChooseVoucherStoreLogo;
    this.ivItemVoucherMask = ivItemVoucherMask;
    this.tvItemChooseVoucherCount = tvItemChooseVoucherCount;
    this.tvItemChooseVoucherCurrency = tvItemChooseVoucherCurrency;
    this.tvItemChooseVoucherDate = tvItemChooseVoucherDate;
    this.tvItemChooseVoucherDesc = tvItemChooseVoucherDesc;
    this.tvItemChooseVoucherStoreName = tvItemChooseVoucherStoreName;
    this.tvItemChooseVoucherThreshold = tvItemChooseVoucherThreshold;
    this.tvItemChooseVoucherValue = tvItemChooseVoucherValue;
    this.vDividerHorizontal = vDividerHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerChooseVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root receives no container layout params and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerChooseVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that is done below on request. Passing true for
    // `attachToParent` requires a non-null `parent`, or `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.item_recycler_choose_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerChooseVoucherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is cast, not searched for. It therefore can never be reported missing, but a root
      // that is not a `ConstraintLayout` throws `ClassCastException` before any lookup runs.
      ConstraintLayout clItemVoucher = (ConstraintLayout) rootView;

      // Lookups run in field order, and the first null one ends the search. For example, if both
      // the currency and date views are absent, `id` stops on `tv_item_choose_voucher_currency`,
      // and only that name appears in the message.
      id = R.id.iv_item_choose_voucher_select_state;
      ImageView ivItemChooseVoucherSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChooseVoucherSelectState == null) {
        break missingId;
      }

      id = R.id.iv_item_choose_voucher_store_logo;
      ImageView ivItemChooseVoucherStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChooseVoucherStoreLogo == null) {
        break missingId;
      }

      id = R.id.iv_item_voucher_mask;
      ImageView ivItemVoucherMask = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVoucherMask == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_voucher_count;
      TextView tvItemChooseVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseVoucherCount == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_voucher_currency;
      TextView tvItemChooseVoucherCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseVoucherCurrency == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_voucher_date;
      TextView tvItemChooseVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseVoucherDate == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_voucher_desc;
      // The result is cast to `ExpandableTextView` on assignment, so a view of another class at
      // this id fails here, not at the null check.
      ExpandableTextView tvItemChooseVoucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseVoucherDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_voucher_store_name;
      TextView tvItemChooseVoucherStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseVoucherStoreName == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_voucher_threshold;
      TextView tvItemChooseVoucherThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseVoucherThreshold == null) {
        break missingId;
      }

      id = R.id.tv_item_choose_voucher_value;
      TextView tvItemChooseVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseVoucherValue == null) {
        break missingId;
      }

      id = R.id.v_divider_horizontal;
      View vDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vDividerHorizontal == null) {
        break missingId;
      }

      // All twelve child views were found. The root goes in twice, as `rootView` and as
      // `clItemVoucher`.
      return new ItemRecyclerChooseVoucherBinding((ConstraintLayout) rootView, clItemVoucher,
          ivItemChooseVoucherSelectState, ivItemChooseVoucherStoreLogo, ivItemVoucherMask,
          tvItemChooseVoucherCount, tvItemChooseVoucherCurrency, tvItemChooseVoucherDate,
          tvItemChooseVoucherDesc, tvItemChooseVoucherStoreName, tvItemChooseVoucherThreshold,
          tvItemChooseVoucherValue, vDividerHorizontal);
    }
    // Reached only through a `break`. `getResourceName` converts the numeric id to a name of the
    // form `package:id/name`, so the exception tells which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
