/*
 * Wraps the activity_refund_detail layout, giving typed access to a RecyclerView, a toolbar, a
 * TextView and a plain View under a ConstraintLayout root. inflate creates the tree and delegates
 * to bind. bind finds each child by id and returns a binding only when all four exist; otherwise
 * it throws with the missing id's resource name. The private constructor means bind is the sole
 * path to an instance.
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

public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvRefund;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvRefundCancel;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View vBottomBar;

  private ActivityRefundDetailBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvRefund, @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvRefundCancel,
      @NonNull View vBottomBar) {
    this.root = root;
    this.rvRefund = rvRefund;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvRefundCancel = tvRefundCancel;
    this.vBottomBar = vBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the add happens below. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is rv_refund, toolbar_ext_main_view, tv_refund_cancel, v_bottom_bar. A miss
    // breaks out with id still set to that entry, so later views are never searched and only the
    // first absent one is reported.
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

      id = ViewIds.tv_refund_cancel;
      TextView tvRefundCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCancel == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_bar;
      View vBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBar == null) {
        break missingId;
      }

      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, rvRefund, toolbarExtMainView,
          tvRefundCancel, vBottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
