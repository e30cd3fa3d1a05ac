/*
 * Gives typed access to seven views of the layout_recharge_top_view layout, rooted at a
 * ConstraintLayout. The inflate overloads produce the root and delegate to bind. bind resolves
 * each id in a fixed order and either constructs the binding with all seven references or throws
 * at the first one it cannot find. Callers then read the public fields instead of looking views up
 * themselves.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutRechargeTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyBalance;

  @NonNull
  public final ImageView ivRechargeBalanceLogo;

  @NonNull
  public final ImageView ivTransactionDetailsMore;

  @NonNull
  public final RelativeLayout rlTransactionDetails;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvMyBalanceTitle;

  @NonNull
  public final TextView tvTransactionDetails;

  private LayoutRechargeTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyBalance, @NonNull ImageView ivRechargeBalanceLogo,
      @NonNull ImageView ivTransactionDetailsMore,
      @NonNull RelativeLayout rlTransactionDetails, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvMyBalanceTitle, @NonNull TextView tvTransactionDetails) {
    this.rootView = rootView;
    this.clMyBalance = clMyBalance;
    this.ivRechargeBalanceLogo = ivRechargeBalanceLogo;
    this.ivTransactionDetailsMore = ivTransactionDetailsMore;
    this.rlTransactionDetails = rlTransactionDetails;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvMyBalanceTitle = tvMyBalanceTitle;
    this.tvTransactionDetails = tvTransactionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, since
    // there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned and passed to bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recharge_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeTopViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it identifies the missing view. Lookups run
    // cl_my_balance, iv_recharge_balance_logo, iv_transaction_details_more,
    // rl_transaction_details, tv_balance_amount, tv_my_balance_title, tv_transaction_details, so
    // when several are absent only the earliest in this order is reported.
    int id;
    missingId: {
      id = R.id.cl_my_balance;
      ConstraintLayout clMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (clMyBalance == null) {
        break missingId;
      }

      id = R.id.iv_recharge_balance_logo;
      ImageView ivRechargeBalanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeBalanceLogo == null) {
        break missingId;
      }

      id = R.id.iv_transaction_details_more;
      ImageView ivTransactionDetailsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionDetailsMore == null) {
        break missingId;
      }

      id = R.id.rl_transaction_details;
      RelativeLayout rlTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionDetails == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_title;
      TextView tvMyBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details;
      TextView tvTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetails == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is why every field can be
      // marked NonNull; the root cast requires a ConstraintLayout.
      return new LayoutRechargeTopViewBinding((ConstraintLayout) rootView, clMyBalance,
          ivRechargeBalanceLogo, ivTransactionDetailsMore, rlTransactionDetails, tvBalanceAmount,
          tvMyBalanceTitle, tvTransactionDetails);
    }
    // getResourceName turns the int id into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
