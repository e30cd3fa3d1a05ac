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

/**
 * Typed handles for the scan pay QR result layout, including the input field and the pay button.
 * All are guaranteed present once built.
 */
public final class ActivityScanPayQrResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView goPayButton;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final View payInputArea;

  private ActivityScanPayQrResultBinding(@NonNull ConstraintLayout root,
      @NonNull EditText inputField, @NonNull ImageView storeLogo, @NonNull ToolbarExt toolbar,
      @NonNull TextView currencyText, @NonNull TextView goPayButton, @NonNull TextView inputTitle,
      @NonNull TextView storeName, @NonNull View payInputArea) {
    this.root = root;
    this.inputField = inputField;
    this.storeLogo = storeLogo;
    this.toolbar = toolbar;
    this.currencyText = currencyText;
    this.goPayButton = goPayButton;
    this.inputTitle = inputTitle;
    this.storeName = storeName;
    this.payInputArea = payInputArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScanPayQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the root is attached separately. Attaching
    // with a null parent throws NullPointerException.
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
    // Fail-fast lookup of eight views in declaration order. The first one missing is reported by
    // resource name.
    missingId: {
      id = ViewIds.et_input;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.iv_store_logo;
      ImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      // toolbar_ext_main_view is an id shared with other layouts. The search is confined to
      // rootView's descendants, so only this layout's toolbar is found.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = ViewIds.tv_go_pay;
      TextView goPayButton = ViewBindings.findChildViewById(rootView, id);
      if (goPayButton == null) {
        break missingId;
      }

      id = ViewIds.tv_input_title;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = ViewIds.v_pay_input;
      View payInputArea = ViewBindings.findChildViewById(rootView, id);
      if (payInputArea == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityScanPayQrResultBinding((ConstraintLayout) rootView, inputField, storeLogo,
          toolbar, currencyText, goPayButton, inputTitle, storeName, payInputArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
