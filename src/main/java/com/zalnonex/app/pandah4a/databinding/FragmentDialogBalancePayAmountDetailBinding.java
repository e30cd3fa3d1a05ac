/*
 * Binds the amount-detail dialog content from R.layout.fragment_dialog_balance_pay_amount_detail,
 * covering the order, handling-fee and real-pay rows, a fee message, a title and a confirm text.
 * inflate builds the tree and passes its root to bind, or bind can be called directly on an
 * existing tree. bind finds all thirteen children in one fixed order, and only then does the
 * private constructor store them. So every public field of an existing instance refers to a live
 * view. A missing view aborts the whole bind with a NullPointerException naming that view.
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

import com.zalnonex.app.pandah4a.R;

public final class FragmentDialogBalancePayAmountDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, and grpHandFee below only works
   * inside such a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which is a helper rather than a drawn view. Visibility set on it is
   * applied to the views it references, so callers can show or hide the handling-fee row in one
   * call.
   */
  @NonNull
  public final Group grpHandFee;

  @NonNull
  public final TextView tvFeeMsg;

  @NonNull
  public final TextView tvHandFee;

  @NonNull
  public final TextView tvHandFeeAmount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvRealPayAmount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHandFee;

  @NonNull
  public final View vOrder;

  @NonNull
  public final View vRealPay;

  /**
   * Only copies arguments whose non-null status bind has already checked. The argument order must
   * match the call in bind, because most parameters share the TextView type.
   */
  private FragmentDialogBalancePayAmountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpHandFee, @NonNull TextView tvFeeMsg, @NonNull TextView tvHandFee,
      @NonNull TextView tvHandFeeAmount, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvRealPay,
      @NonNull TextView tvRealPayAmount, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View vHandFee, @NonNull View vOrder, @NonNull View vRealPay) {
    this.rootView = rootView;
    this.grpHandFee = grpHandFee;
    this.tvFeeMsg = tvFeeMsg;
    this.tvHandFee = tvHandFee;
    this.tvHandFeeAmount = tvHandFeeAmount;
    this.tvOrder = tvOrder;
    this.tvOrderAmount = tvOrderAmount;
    this.tvRealPay = tvRealPay;
    this.tvRealPayAmount = tvRealPayAmount;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vHandFee = vHandFee;
    this.vOrder = vOrder;
    this.vRealPay = vRealPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBalancePayAmountDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBalancePayAmountDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind casts.
    // Adding to parent by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_balance_pay_amount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBalancePayAmountDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.grp_hand_fee;
      // The Group is looked up like any other view. If it is absent, id is R.id.grp_hand_fee at
      // the break, and none of the other twelve lookups run.
      Group grpHandFee = ViewBindings.findChildViewById(rootView, id);
      if (grpHandFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_msg;
      TextView tvFeeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeMsg == null) {
        break missingId;
      }

      id = R.id.tv_hand_fee;
      TextView tvHandFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandFee == null) {
        break missingId;
      }

      id = R.id.tv_hand_fee_amount;
      TextView tvHandFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHandFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_amount;
      TextView tvRealPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayAmount == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup. For example, a missing tv_sure leaves the block
      // with id equal to R.id.tv_sure after eight successful lookups.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_hand_fee;
      View vHandFee = ViewBindings.findChildViewById(rootView, id);
      if (vHandFee == null) {
        break missingId;
      }

      id = R.id.v_order;
      View vOrder = ViewBindings.findChildViewById(rootView, id);
      if (vOrder == null) {
        break missingId;
      }

      id = R.id.v_real_pay;
      View vRealPay = ViewBindings.findChildViewById(rootView, id);
      if (vRealPay == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null.
      return new FragmentDialogBalancePayAmountDetailBinding((ConstraintLayout) rootView,
          grpHandFee, tvFeeMsg, tvHandFee, tvHandFeeAmount, tvOrder, tvOrderAmount, tvRealPay,
          tvRealPayAmount, tvSure, tvTitle, vHandFee, vOrder, vRealPay);
    }
    // Resolves the saved id to a name such as "<package>:id/tv_sure" for the exception message.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
