/*
 * Binds the balance trading details layout to sixteen typed references: a toolbar, ten text views
 * and four plain views. inflate creates the tree from R.layout.activity_balance_trading_details,
 * and bind resolves every reference by id. bind returns an instance only when all sixteen exist,
 * and otherwise throws with the first missing id. Callers fill the text views and reach the whole
 * tree through getRoot.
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
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityBalanceTradingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvKindLabel;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Typed as plain View, so bind accepts any view class at v_line_amount; the same holds for the
   * other three vLine fields.
   */
  @NonNull
  public final View vLineAmount;

  @NonNull
  public final View vLineKind;

  @NonNull
  public final View vLineOrderSn;

  @NonNull
  public final View vLineRemark;

  /**
   * Called only from bind with sixteen non-null references in the same order as the lookups, so
   * adding a view means changing the fields, this signature, the lookup sequence and the
   * constructor call together.
   */
  private ActivityBalanceTradingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvKind, @NonNull TextView tvKindLabel,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSnLabel, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel,
      @NonNull View vLineAmount, @NonNull View vLineKind, @NonNull View vLineOrderSn,
      @NonNull View vLineRemark) {
    this.rootView = rootView;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvKind = tvKind;
    this.tvKindLabel = tvKindLabel;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnLabel = tvOrderSnLabel;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.vLineAmount = vLineAmount;
    this.vLineKind = vLineKind;
    this.vLineOrderSn = vLineOrderSn;
    this.vLineRemark = vLineRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTradingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTradingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attachment is done by addView below, which fails
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_balance_trading_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTradingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The sixteen lookups run top to bottom and the first null breaks out, skipping the rest: with
    // tv_kind_label missing, four lookups succeed, id is left at R.id.tv_kind_label, and
    // tv_order_sn through v_line_remark are never searched.
    missingId: {
      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_kind_label;
      TextView tvKindLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKindLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_sn_label;
      TextView tvOrderSnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.v_line_amount;
      // Since the target type is View, no view found at this id can fail an assignment check; the
      // typed lookups above, by contrast, throw ClassCastException when the id belongs to a view
      // of another class, instead of producing the missing-view message.
      View vLineAmount = ViewBindings.findChildViewById(rootView, id);
      if (vLineAmount == null) {
        break missingId;
      }

      id = R.id.v_line_kind;
      View vLineKind = ViewBindings.findChildViewById(rootView, id);
      if (vLineKind == null) {
        break missingId;
      }

      id = R.id.v_line_order_sn;
      View vLineOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (vLineOrderSn == null) {
        break missingId;
      }

      id = R.id.v_line_remark;
      View vLineRemark = ViewBindings.findChildViewById(rootView, id);
      if (vLineRemark == null) {
        break missingId;
      }

      // The root cast adds one more requirement: the view handed to bind must itself be a
      // ConstraintLayout.
      return new ActivityBalanceTradingDetailsBinding((ConstraintLayout) rootView,
          toolbarExtMainView, tvAmount, tvAmountLabel, tvKind, tvKindLabel, tvOrderSn,
          tvOrderSnLabel, tvRemark, tvRemarkLabel, tvTime, tvTimeLabel, vLineAmount, vLineKind,
          vLineOrderSn, vLineRemark);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the missing view, ending in id/v_line_remark when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
