package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of dialog_fragment_explanation: the fee explanation title, the close
 * icon, the explanation list and the confirm button.
 */
public final class DialogFragmentExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCheckoutFeeExplanations;

  @NonNull
  public final TextView tvCheckoutFeeDialogTitle;

  private DialogFragmentExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSure,
      @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCheckoutFeeExplanations,
      @NonNull TextView tvCheckoutFeeDialogTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.rvCheckoutFeeExplanations = rvCheckoutFeeExplanations;
    this.tvCheckoutFeeDialogTitle = tvCheckoutFeeDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_fragment_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExplanationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_checkout_fee_explanations;
      RecyclerView rvCheckoutFeeExplanations = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutFeeExplanations == null) {
        break missingId;
      }

      id = ViewIds.tv_checkout_fee_dialog_title;
      TextView tvCheckoutFeeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutFeeDialogTitle == null) {
        break missingId;
      }

      return new DialogFragmentExplanationBinding((ConstraintLayout) rootView, btnSure, ivClose, rvCheckoutFeeExplanations, tvCheckoutFeeDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
