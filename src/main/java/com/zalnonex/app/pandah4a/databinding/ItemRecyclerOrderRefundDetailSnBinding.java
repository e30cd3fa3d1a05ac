/*
 * Wraps a refund-detail row layout, binding the tv_order_sn and tv_order_refund_sn TextViews plus
 * their two title views. inflate builds the tree from the layout resource and hands it to bind.
 * bind resolves the four IDs in order. It returns a binding only when every one is present and
 * otherwise throws with the name of the first missing ID.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerOrderRefundDetailSnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderRefundSn;

  @NonNull
  public final TextView tvOrderRefundSnTitle;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnTitle;

  private ItemRecyclerOrderRefundDetailSnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderRefundSn, @NonNull TextView tvOrderRefundSnTitle,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderSnTitle) {
    this.rootView = rootView;
    this.tvOrderRefundSn = tvOrderRefundSn;
    this.tvOrderRefundSnTitle = tvOrderRefundSnTitle;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnTitle = tvOrderSnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerOrderRefundDetailSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching
    // happens below, and a null parent there with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.item_recycler_order_refund_detail_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerOrderRefundDetailSnBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it naming the view not found. For
    // example, with both refund-number views present but tv_order_sn absent, the message names
    // tv_order_sn and tv_order_sn_title is never looked up.
    missingId: {
      id = ViewIds.tv_order_refund_sn;
      TextView tvOrderRefundSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundSn == null) {
        break missingId;
      }

      id = ViewIds.tv_order_refund_sn_title;
      TextView tvOrderRefundSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundSnTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = ViewIds.tv_order_sn_title;
      TextView tvOrderSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown after all lookups succeed.
      return new ItemRecyclerOrderRefundDetailSnBinding((ConstraintLayout) rootView, tvOrderRefundSn,
          tvOrderRefundSnTitle, tvOrderSn, tvOrderSnTitle);
    }
    // Reached only via break; getResourceName resolves the failed numeric ID to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
