/*
 * Binds the create refund order screen layout to seven typed views: the refund RecyclerView, the
 * toolbar, four TextViews for refund model, price, price name and submit, and a plain View with id
 * v_bottom_bar. inflate builds the tree and hands the root to bind, which resolves the children by
 * id one after another and returns a binding only when all seven exist. The first absent child
 * ends the search and triggers a NullPointerException naming it, so ids after it are never
 * checked.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityCreateRefundOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRefund;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvRefundModel;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundPriceName;

  @NonNull
  public final TextView tvRefundSubmit;

  /**
   * Typed only as View, so the layout may use any widget for this id, and callers get no more than
   * View methods.
   */
  @NonNull
  public final View vBottomBar;

  private ActivityCreateRefundOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRefund, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvRefundModel, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundPriceName, @NonNull TextView tvRefundSubmit, @NonNull View vBottomBar) {
    this.rootView = rootView;
    this.rvRefund = rvRefund;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvRefundModel = tvRefundModel;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceName = tvRefundPriceName;
    this.tvRefundSubmit = tvRefundSubmit;
    this.vBottomBar = vBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_create_refund_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRefundOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; e.g. if both tv_refund_price and
    // v_bottom_bar are missing, only tv_refund_price is reported because id still holds it when
    // the block is left.
    missingId: {
      id = ViewIds.rv_refund;
      RecyclerView rvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rvRefund == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_model;
      TextView tvRefundModel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundModel == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_price_name;
      TextView tvRefundPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceName == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_submit;
      TextView tvRefundSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSubmit == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_bar;
      View vBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBar == null) {
        break missingId;
      }

      return new ActivityCreateRefundOrderBinding((ConstraintLayout) rootView, rvRefund,
          toolbarExtMainView, tvRefundModel, tvRefundPrice, tvRefundPriceName, tvRefundSubmit,
          vBottomBar);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
