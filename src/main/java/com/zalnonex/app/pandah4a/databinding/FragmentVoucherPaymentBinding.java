/*
 * Binds the voucher payment screen layout to typed view references. inflate reads the layout
 * resource and passes its root to bind, which looks up each required child by id and builds the
 * holder. Three title-bar views use ids from the base module's resource class; the rest use the
 * app's own ids. The first lookup that finds nothing stops the chain and raises a
 * NullPointerException naming that resource, so a holder exists only when all seven views were
 * found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class FragmentVoucherPaymentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every public view below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mBaseFlTitleLeft;

  @NonNull
  public final TextView mBaseTvTitleCenter;

  @NonNull
  public final TextView mBaseTvTitleLeft;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSafePay;

  @NonNull
  public final View vVoucherPayStatusBar;

  private FragmentVoucherPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mBaseFlTitleLeft, @NonNull TextView mBaseTvTitleCenter,
      @NonNull TextView mBaseTvTitleLeft, @NonNull RecyclerView rvPay, @NonNull TextView tvCommit,
      @NonNull TextView tvSafePay, @NonNull View vVoucherPayStatusBar) {
    this.rootView = rootView;
    this.mBaseFlTitleLeft = mBaseFlTitleLeft;
    this.mBaseTvTitleCenter = mBaseTvTitleCenter;
    this.mBaseTvTitleLeft = mBaseTvTitleLeft;
    this.rvPay = rvPay;
    this.tvCommit = tvCommit;
    this.tvSafePay = tvSafePay;
    this.vVoucherPayStatusBar = vVoucherPayStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching is
    // done separately below. A true attachToParent therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_voucher_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // These three ids come from the base module's R class, so the title-bar views in this layout
      // must carry exactly those ids.
      id = com.zalnonex.app.pandah4a.base.R.id.m_base_fl_title_left;
      FrameLayout mBaseFlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (mBaseFlTitleLeft == null) {
        break missingId;
      }

      id = com.zalnonex.app.pandah4a.base.R.id.m_base_tv_title_center;
      TextView mBaseTvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (mBaseTvTitleCenter == null) {
        break missingId;
      }

      id = com.zalnonex.app.pandah4a.base.R.id.m_base_tv_title_left;
      TextView mBaseTvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (mBaseTvTitleLeft == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_safe_pay;
      TextView tvSafePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSafePay == null) {
        break missingId;
      }

      id = R.id.v_voucher_pay_status_bar;
      View vVoucherPayStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vVoucherPayStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentVoucherPaymentBinding((ConstraintLayout) rootView, mBaseFlTitleLeft,
          mBaseTvTitleCenter, mBaseTvTitleLeft, rvPay, tvCommit, tvSafePay, vVoucherPayStatusBar);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // rv_pay is absent, the message ends with that id's full resource name, including package and
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
