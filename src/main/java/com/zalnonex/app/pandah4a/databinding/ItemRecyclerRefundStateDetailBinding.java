/*
 * Binds a row whose ConstraintLayout root holds a Group, eight TextViews and a divider View.
 * inflate builds the row from its layout, attaches it when asked, and hands it to bind. bind
 * resolves the ten children in declaration order, returning a binding only when every one is found
 * and otherwise throwing with the id of the first one missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerRefundStateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so this one
   * field can show or hide several views together. Which views it covers is decided by the layout,
   * not here.
   */
  @NonNull
  public final Group groupRedPacket;

  @NonNull
  public final TextView tvRedPacketExplain;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountExplain;

  @NonNull
  public final TextView tvRefundPriceTitle;

  @NonNull
  public final TextView tvRefundRedPacket;

  @NonNull
  public final TextView tvRefundRedPacketTitle;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvRefundStateInfo;

  /**
   * A plain View, so any view class with id v_line passes the lookup; only the TextView and Group
   * fields can fail with ClassCastException.
   */
  @NonNull
  public final View vLine;

  private ItemRecyclerRefundStateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRedPacket, @NonNull TextView tvRedPacketExplain,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundAmountExplain,
      @NonNull TextView tvRefundPriceTitle, @NonNull TextView tvRefundRedPacket,
      @NonNull TextView tvRefundRedPacketTitle, @NonNull TextView tvRefundState,
      @NonNull TextView tvRefundStateInfo, @NonNull View vLine) {
    this.rootView = rootView;
    this.groupRedPacket = groupRedPacket;
    this.tvRedPacketExplain = tvRedPacketExplain;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountExplain = tvRefundAmountExplain;
    this.tvRefundPriceTitle = tvRefundPriceTitle;
    this.tvRefundRedPacket = tvRefundRedPacket;
    this.tvRefundRedPacketTitle = tvRefundRedPacketTitle;
    this.tvRefundState = tvRefundState;
    this.tvRefundStateInfo = tvRefundStateInfo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRefundStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the LayoutParams come from parent. The manual
    // addView attaches the row only when asked, and throws NullPointerException if asked with a
    // null parent.
    View root = inflater.inflate(LayoutIds.item_recycler_refund_state_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRefundStateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: a layout missing both tv_refund_amount and
      // v_line yields an exception naming tv_refund_amount (the third lookup), not v_line (the
      // tenth).
      id = ViewIds.group_red_packet;
      Group groupRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (groupRedPacket == null) {
        break missingId;
      }

      id = ViewIds.tv_red_packet_explain;
      TextView tvRedPacketExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketExplain == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_amount_explain;
      TextView tvRefundAmountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmountExplain == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_price_title;
      TextView tvRefundPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_red_packet;
      TextView tvRefundRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRedPacket == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_red_packet_title;
      TextView tvRefundRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRedPacketTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_state;
      TextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      id = ViewIds.tv_refund_state_info;
      TextView tvRefundStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStateInfo == null) {
        break missingId;
      }

      id = ViewIds.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all ten lookups succeed, so a
      // wrong root type throws ClassCastException here rather than the missing-view exception.
      return new ItemRecyclerRefundStateDetailBinding((ConstraintLayout) rootView, groupRedPacket,
          tvRedPacketExplain, tvRefundAmount, tvRefundAmountExplain, tvRefundPriceTitle,
          tvRefundRedPacket, tvRefundRedPacketTitle, tvRefundState, tvRefundStateInfo, vLine);
    }
    // getResourceName gives the full name in package:id/entry form, so the message identifies
    // exactly which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
