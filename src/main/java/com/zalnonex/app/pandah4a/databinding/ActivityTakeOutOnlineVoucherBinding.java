/*
 * Binds the take-out online voucher screen. inflate builds the tree from
 * R.layout.activity_take_out_online_voucher and passes its root to bind. bind requires seven
 * descendant views and stores them in public final fields alongside the root. Any missing view
 * aborts binding, so a screen using this class gets either every reference non-null or an
 * exception, never a partial binding. getRoot returns the same ConstraintLayout that was bound.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

/**
 * References are fixed at construction and never looked up again. Views swapped into the tree
 * after binding are therefore not reflected in these fields.
 */
public final class ActivityTakeOutOnlineVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVoucherDetailBuyOnline;

  @NonNull
  public final ConstraintLayout clOnlineVoucherDetailBottom;

  @NonNull
  public final RecyclerView rvTakeoutOnline;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVoucherDetailOriginPriceOnline;

  @NonNull
  public final TextView tvVoucherDetailSalePriceOnline;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ActivityTakeOutOnlineVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVoucherDetailBuyOnline,
      @NonNull ConstraintLayout clOnlineVoucherDetailBottom,
      @NonNull RecyclerView rvTakeoutOnline, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvTotal, @NonNull TextView tvVoucherDetailOriginPriceOnline,
      @NonNull TextView tvVoucherDetailSalePriceOnline) {
    this.rootView = rootView;
    this.btnVoucherDetailBuyOnline = btnVoucherDetailBuyOnline;
    this.clOnlineVoucherDetailBottom = clOnlineVoucherDetailBottom;
    this.rvTakeoutOnline = rvTakeoutOnline;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvTotal = tvTotal;
    this.tvVoucherDetailOriginPriceOnline = tvVoucherDetailOriginPriceOnline;
    this.tvVoucherDetailSalePriceOnline = tvVoucherDetailSalePriceOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOutOnlineVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOutOnlineVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent gives the root layout params
    // suited to parent. The root is then added only if requested, which needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.activity_take_out_online_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOutOnlineVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. Suppose the button and the bottom
    // layout are present but rv_takeout_online is absent: id holds R.id.rv_takeout_online when the
    // block is left, the four later lookups never run, and the exception names that entry.
    missingId: {
      id = R.id.btn_voucher_detail_buy_online;
      Button btnVoucherDetailBuyOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucherDetailBuyOnline == null) {
        break missingId;
      }

      id = R.id.cl_online_voucher_detail_bottom;
      ConstraintLayout clOnlineVoucherDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineVoucherDetailBottom == null) {
        break missingId;
      }

      id = R.id.rv_takeout_online;
      RecyclerView rvTakeoutOnline = ViewBindings.findChildViewById(rootView, id);
      if (rvTakeoutOnline == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_origin_price_online;
      TextView tvVoucherDetailOriginPriceOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailOriginPriceOnline == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_sale_price_online;
      TextView tvVoucherDetailSalePriceOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetailSalePriceOnline == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ActivityTakeOutOnlineVoucherBinding((ConstraintLayout) rootView,
          btnVoucherDetailBuyOnline, clOnlineVoucherDetailBottom, rvTakeoutOnline,
          toolbarExtMainView, tvTotal, tvVoucherDetailOriginPriceOnline,
          tvVoucherDetailSalePriceOnline);
    }
    // Only reached on the failure path. getResourceName turns the int id into its
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
