package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of dialog_fragment_home_promotional: the tip, stop-subscribe, quit
 * and received texts.
 */
public final class DialogFragmentHomePromotionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvStopSubscribe;

  @NonNull
  public final TextView tvTip;

  private DialogFragmentHomePromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuit, @NonNull TextView tvReceived, @NonNull TextView tvStopSubscribe,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvQuit = tvQuit;
    this.tvReceived = tvReceived;
    this.tvStopSubscribe = tvStopSubscribe;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHomePromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_fragment_home_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHomePromotionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = ViewIds.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = ViewIds.tv_stop_subscribe;
      TextView tvStopSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSubscribe == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogFragmentHomePromotionalBinding((ConstraintLayout) rootView, tvQuit, tvReceived,
          tvStopSubscribe, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
