/*
 * Binds the payment-status screen inflated from R.layout.fragemnt_easi_card_payment to typed
 * fields, so callers reach its nine child views without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind, and bind can also be called on a tree that is
 * already inflated. bind resolves every id before building anything, then hands the results to the
 * private constructor, which only stores them. So an instance either holds all nine views or is
 * never created. The root stays private behind getRoot, while the children are public final fields
 * set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragemntAlvoTroPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a root of another type fails
   * there with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPayStatus;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOrgAmount;

  @NonNull
  public final TextView tvPayFailTips;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final View vFrontPayStatusBar;

  /**
   * Only stores references that bind has already found to be non-null; it does no lookup or check
   * of its own.
   */
  private FragemntAlvoTroPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayStatus, @NonNull ImageView ivPayStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvClose, @NonNull TextView tvCurrency,
      @NonNull TextView tvOrgAmount, @NonNull TextView tvPayFailTips, @NonNull TextView tvPayStatus,
      @NonNull View vFrontPayStatusBar) {
    this.rootView = rootView;
    this.clPayStatus = clPayStatus;
    this.ivPayStatus = ivPayStatus;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvCurrency = tvCurrency;
    this.tvOrgAmount = tvOrgAmount;
    this.tvPayFailTips = tvPayFailTips;
    this.tvPayStatus = tvPayStatus;
    this.vFrontPayStatusBar = vFrontPayStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntAlvoTroPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntAlvoTroPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the returned view is the layout's own root rather than the parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragemnt_easi_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntAlvoTroPaymentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_pay_status;
      // Lookups run in this fixed order and stop at the first null. If both tv_amount and tv_close
      // are absent, only tv_amount is reported.
      ConstraintLayout clPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPayStatus == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_org_amount;
      TextView tvOrgAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_fail_tips;
      TextView tvPayFailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.v_front_pay_status_bar;
      View vFrontPayStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vFrontPayStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument is non-null.
      return new FragemntAlvoTroPaymentBinding((ConstraintLayout) rootView, clPayStatus,
          ivPayStatus, tvAmount, tvClose, tvCurrency, tvOrgAmount, tvPayFailTips, tvPayStatus,
          vFrontPayStatusBar);
    }
    // Turns the saved int id into its resource name. For example, a missing tv_close gives
    // "<package>:id/tv_close", so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
