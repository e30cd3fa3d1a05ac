/*
 * Keeps direct references to the views of the voucher bag history list item, so callers can fill
 * them in without searching the tree again. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up ten required child views in a
 * fixed order. It either returns an immutable binding holding all of them plus the
 * ConstraintLayout root, or throws an exception that names the first id it could not find.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerVoucherBagHistoryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoucherFlag;

  @NonNull
  public final ImageView ivVoucherIcon;

  @NonNull
  public final ImageView ivVoucherStatusFlag;

  @NonNull
  public final Layer layerVoucher;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvVoucherPremise;

  @NonNull
  public final AppCompatTextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherTime;

  @NonNull
  public final TextView tvVoucherTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ItemRecyclerVoucherBagHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVoucherFlag, @NonNull ImageView ivVoucherIcon,
      @NonNull ImageView ivVoucherStatusFlag, @NonNull Layer layerVoucher,
      @NonNull TextView tvRemainCount, @NonNull TextView tvTotalCount,
      @NonNull TextView tvVoucherPremise, @NonNull AppCompatTextView tvVoucherPrice,
      @NonNull TextView tvVoucherTime, @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.ivVoucherFlag = ivVoucherFlag;
    this.ivVoucherIcon = ivVoucherIcon;
    this.ivVoucherStatusFlag = ivVoucherStatusFlag;
    this.layerVoucher = layerVoucher;
    this.tvRemainCount = tvRemainCount;
    this.tvTotalCount = tvTotalCount;
    this.tvVoucherPremise = tvVoucherPremise;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherTime = tvVoucherTime;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerVoucherBagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerVoucherBagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build layout parameters
    // from the parent without adding the view. Attaching happens explicitly below. attachToParent
    // true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recycler_voucher_bag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerVoucherBagHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labelled block, id still holds the failing id for the message. Lookups stop at the first
    // absent view, so only that one is reported.
    missingId: {
      id = R.id.iv_voucher_flag;
      ImageView ivVoucherFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherFlag == null) {
        break missingId;
      }

      id = R.id.iv_voucher_icon;
      ImageView ivVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherIcon == null) {
        break missingId;
      }

      id = R.id.iv_voucher_status_flag;
      ImageView ivVoucherStatusFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherStatusFlag == null) {
        break missingId;
      }

      id = R.id.layer_voucher;
      Layer layerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layerVoucher == null) {
        break missingId;
      }

      id = R.id.tv_remain_count;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_premise;
      TextView tvVoucherPremise = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPremise == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price;
      AppCompatTextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new ItemRecyclerVoucherBagHistoryBinding((ConstraintLayout) rootView, ivVoucherFlag,
          ivVoucherIcon, ivVoucherStatusFlag, layerVoucher, tvRemainCount, tvTotalCount,
          tvVoucherPremise, tvVoucherPrice, tvVoucherTime, tvVoucherTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
