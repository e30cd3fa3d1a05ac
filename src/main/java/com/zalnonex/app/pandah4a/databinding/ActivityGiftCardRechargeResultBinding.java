/*
 * Binds the gift-card recharge result layout to typed fields for its toolbar, status icon and
 * texts, the back and to-balance texts, and a Guideline, all under a ConstraintLayout root.
 * inflate creates the tree unattached, optionally adds it to a parent, and hands it to bind. bind
 * resolves the seven ids in declaration order and either builds the binding with all of them or
 * throws for the first absent one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityGiftCardRechargeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held even though a Guideline draws nothing, so its absence from the layout still makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToBalance;

  private ActivityGiftCardRechargeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView ivStatus,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvBack, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvStatus, @NonNull TextView tvToBalance) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivStatus = ivStatus;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvBack = tvBack;
    this.tvErrorMsg = tvErrorMsg;
    this.tvStatus = tvStatus;
    this.tvToBalance = tvToBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true it must be non-null,
    // because it is dereferenced for addView.
    View root = inflater.inflate(R.layout.activity_gift_card_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardRechargeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The guideline is checked first, so a layout lacking it fails on guideline2 before any
      // other view is looked up.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_balance;
      TextView tvToBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvToBalance == null) {
        break missingId;
      }

      // Only this path creates an instance; the root must be a ConstraintLayout, which this cast
      // checks after all lookups succeed.
      return new ActivityGiftCardRechargeResultBinding((ConstraintLayout) rootView, guideline2,
          ivStatus, toolbarExtMainView, tvBack, tvErrorMsg, tvStatus, tvToBalance);
    }
    // id still holds the last id tried, the one that returned null, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
