/*
 * Binds a member purchase-record row to typed fields: texts for name, price and time, a refund
 * label, a refund Group, an arrow and a record view. inflate builds the row and passes it to bind.
 * bind takes the row root as clItemRoot without a lookup, finds the other children in a fixed
 * order, and throws a NullPointerException naming the first missing id. The fields only reference
 * views and hold no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRecyclerMemberBuyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as the one getRoot returns, because bind takes it straight from the
   * root.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  /**
   * A ConstraintLayout Group, so one visibility change on it covers every refund view it
   * references.
   */
  @NonNull
  public final Group gRefund;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CustomSpaceTextView tvRefund;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vRecord;

  private ItemRecyclerMemberBuyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull Group gRefund, @NonNull ImageView ivArrow,
      @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull CustomSpaceTextView tvRefund, @NonNull TextView tvTime, @NonNull View vRecord) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.gRefund = gRefund;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvTime = tvTime;
    this.vRecord = vRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMemberBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMemberBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the new row, not the parent, is returned and bound;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_recycler_member_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMemberBuyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken by casting the root rather than by a lookup, since findChildViewById never returns
      // the root itself; a root that is not a ConstraintLayout fails here with a
      // ClassCastException before any lookup runs.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      // The lookups start from g_refund, so a row missing both g_refund and tv_time reports only
      // g_refund.
      id = R.id.g_refund;
      Group gRefund = ViewBindings.findChildViewById(rootView, id);
      if (gRefund == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      CustomSpaceTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_record;
      View vRecord = ViewBindings.findChildViewById(rootView, id);
      if (vRecord == null) {
        break missingId;
      }

      // rootView and clItemRoot are passed as the same object, so the root is stored in two
      // fields.
      return new ItemRecyclerMemberBuyRecordBinding((ConstraintLayout) rootView, clItemRoot, gRefund,
          ivArrow, tvName, tvPrice, tvRefund, tvTime, vRecord);
    }
    // id holds the failed lookup, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
