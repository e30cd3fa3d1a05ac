/*
 * Binds the balance home screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_balance_home and passes its root to bind, which finds eight required children
 * by id. bind then returns an instance holding all of them, or throws naming the first one absent.
 * The references are resolved once, at construction, and never looked up again.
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

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityBalanceHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivityDesc;

  @NonNull
  public final ConstraintLayout clBalancePayDesc;

  @NonNull
  public final RecyclerView rvBalanceRecharge;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvPayBefore;

  @NonNull
  public final TextView tvRechargeDesc;

  @NonNull
  public final TextView tvRechargePay;

  private ActivityBalanceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivityDesc, @NonNull ConstraintLayout clBalancePayDesc,
      @NonNull RecyclerView rvBalanceRecharge, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvActivityDesc, @NonNull TextView tvPayBefore,
      @NonNull TextView tvRechargeDesc, @NonNull TextView tvRechargePay) {
    this.rootView = rootView;
    this.clActivityDesc = clActivityDesc;
    this.clBalancePayDesc = clBalancePayDesc;
    this.rvBalanceRecharge = rvBalanceRecharge;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvActivityDesc = tvActivityDesc;
    this.tvPayBefore = tvPayBefore;
    this.tvRechargeDesc = tvRechargeDesc;
    this.tvRechargePay = tvRechargePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is attached nowhere;
    // the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while attachment
    // waits for the next step. When attachToParent is true, parent must be non-null, as addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_balance_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one absent view is ever
    // reported: if cl_activity_desc is found but cl_balance_pay_desc is not, the break leaves id
    // at R.id.cl_balance_pay_desc and the remaining six are never searched.
    missingId: {
      id = R.id.cl_activity_desc;
      ConstraintLayout clActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (clActivityDesc == null) {
        break missingId;
      }

      id = R.id.cl_balance_pay_desc;
      ConstraintLayout clBalancePayDesc = ViewBindings.findChildViewById(rootView, id);
      if (clBalancePayDesc == null) {
        break missingId;
      }

      id = R.id.rv_balance_recharge;
      RecyclerView rvBalanceRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvBalanceRecharge == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_activity_desc;
      TextView tvActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_before;
      TextView tvPayBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBefore == null) {
        break missingId;
      }

      id = R.id.tv_recharge_desc;
      TextView tvRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_recharge_pay;
      TextView tvRechargePay = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePay == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException even though every child was found.
      return new ActivityBalanceHomeBinding((ConstraintLayout) rootView, clActivityDesc,
          clBalancePayDesc, rvBalanceRecharge, toolbarExtMainView, tvActivityDesc, tvPayBefore,
          tvRechargeDesc, tvRechargePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
