/*
 * Binds R.layout.activity_balance_success to typed references for its button, amount area, two
 * images, toolbar and three text views. The inflate overloads produce a root view, and bind
 * resolves all eight children in one pass. If any child is absent, no instance is made and an
 * exception names it, so a returned binding always has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityBalanceSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Stores the references bind found; no lookups occur later, so a view replaced in the tree
   * afterwards is not reflected in these fields.
   */
  private ActivityBalanceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull ConstraintLayout clAmount, @NonNull ImageView ivBanner,
      @NonNull ImageView ivLogo, @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTips, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.clAmount = clAmount;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvAmount = tvAmount;
    this.tvAmountTips = tvAmountTips;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container shapes the root's layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching parent;
    // attaching happens only below and only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_balance_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried; for example,
    // if btn_complete and cl_amount exist but iv_banner does not, the message names iv_banner and
    // iv_logo onward are never checked.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_tips;
      TextView tvAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast additionally requires the given
      // root to be a ConstraintLayout.
      return new ActivityBalanceSuccessBinding((ConstraintLayout) rootView, btnComplete, clAmount,
          ivBanner, ivLogo, toolbarExtMainView, tvAmount, tvAmountTips, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers need no null check on the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
