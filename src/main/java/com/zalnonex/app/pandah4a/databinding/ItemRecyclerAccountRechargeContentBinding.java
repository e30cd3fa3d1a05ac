/*
 * Gives typed access to the item_recycler_account_recharge_content layout: a Group, an image, a
 * CustomSpaceTextView and two text views under a ConstraintLayout root, also exposed as
 * clItemRechargeContent. The inflate overloads create the tree, attach it on request and finish in
 * bind. bind casts the root, then looks up the five children in order, returning a binding only if
 * all exist. Otherwise it throws a NullPointerException naming the first missing one.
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

public final class ItemRecyclerAccountRechargeContentBinding implements ViewBinding {
  /**
   * Top view, returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clItemRechargeContent;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so they can be
   * toggled together.
   */
  @NonNull
  public final Group gCashBack;

  @NonNull
  public final ImageView ivCashBackLabel;

  @NonNull
  public final CustomSpaceTextView tvCashBack;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  private ItemRecyclerAccountRechargeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRechargeContent, @NonNull Group gCashBack,
      @NonNull ImageView ivCashBackLabel, @NonNull CustomSpaceTextView tvCashBack,
      @NonNull TextView tvTip, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clItemRechargeContent = clItemRechargeContent;
    this.gCashBack = gCashBack;
    this.ivCashBackLabel = ivCashBackLabel;
    this.tvCashBack = tvCashBack;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccountRechargeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccountRechargeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below attaches, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_account_recharge_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccountRechargeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before children are checked.
      ConstraintLayout clItemRechargeContent = (ConstraintLayout) rootView;

      // id is stored before each lookup so that after a break it names the missing view; if
      // g_cash_back and tv_value are both absent, only g_cash_back is reported.
      id = R.id.g_cash_back;
      Group gCashBack = ViewBindings.findChildViewById(rootView, id);
      if (gCashBack == null) {
        break missingId;
      }

      id = R.id.iv_cash_back_label;
      ImageView ivCashBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackLabel == null) {
        break missingId;
      }

      id = R.id.tv_cash_back;
      // The generic lookup is cast to CustomSpaceTextView, so a view of another class with this id
      // throws ClassCastException.
      CustomSpaceTextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRecyclerAccountRechargeContentBinding((ConstraintLayout) rootView,
          clItemRechargeContent, gCashBack, ivCashBackLabel, tvCashBack, tvTip, tvValue);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
