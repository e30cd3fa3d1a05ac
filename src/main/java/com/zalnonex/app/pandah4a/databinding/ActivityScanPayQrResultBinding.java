/*
 * Wraps the activity_scan_pay_qr_result layout under a ConstraintLayout root, exposing a text
 * input, store logo and name, currency and pay labels, a toolbar and a plain view. inflate builds
 * the tree, and bind resolves all eight children by id in a fixed order. bind returns a binding
 * only when every child is present; otherwise it throws with the first missing id's name. The
 * private constructor leaves bind as the one way to get an instance.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityScanPayQrResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivStoreLogo;

  /**
   * Looked up under toolbar_ext_main_view, the same id that other bindings in this package store
   * as toolbarExtMainView.
   */
  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvStoreName;

  /**
   * A plain View, not a widget type, so only View methods are available on it.
   */
  @NonNull
  public final View vPayInput;

  private ActivityScanPayQrResultBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etInput, @NonNull ImageView ivStoreLogo, @NonNull ToolbarExt toolbar,
      @NonNull TextView tvCurrency, @NonNull TextView tvGoPay, @NonNull TextView tvInputTitle,
      @NonNull TextView tvStoreName, @NonNull View vPayInput) {
    this.root = root;
    this.etInput = etInput;
    this.ivStoreLogo = ivStoreLogo;
    this.toolbar = toolbar;
    this.tvCurrency = tvCurrency;
    this.tvGoPay = tvGoPay;
    this.tvInputTitle = tvInputTitle;
    this.tvStoreName = tvStoreName;
    this.vPayInput = vPayInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScanPayQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(LayoutIds.activity_scan_pay_qr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPayQrResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is et_input, iv_store_logo, toolbar_ext_main_view, tv_currency, tv_go_pay,
    // tv_input_title, tv_store_name, v_pay_input. If et_input is present but iv_store_logo is not,
    // id stays ViewIds.iv_store_logo and the remaining six lookups are skipped.
    missingId: {
      id = ViewIds.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds.iv_store_logo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      // The id differs from the field name, so a failure here is reported as
      // toolbar_ext_main_view, not toolbar.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = ViewIds.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = ViewIds.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = ViewIds.v_pay_input;
      View vPayInput = ViewBindings.findChildViewById(rootView, id);
      if (vPayInput == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a ConstraintLayout.
      return new ActivityScanPayQrResultBinding((ConstraintLayout) rootView, etInput, ivStoreLogo,
          toolbar, tvCurrency, tvGoPay, tvInputTitle, tvStoreName, vPayInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
