package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed handles to the views of dialog_fragment_nps. They are built only through inflate or bind,
 * so no field is null.
 */
public final class DialogFragmentNpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView mustNo;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView toWant;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  private DialogFragmentNpsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout container, @NonNull TextView mustNo, @NonNull TextView titleTip,
      @NonNull TextView toWant, @NonNull View vBottomBg, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.mustNo = mustNo;
    this.titleTip = titleTip;
    this.toWant = toWant;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Adding the root afterwards keeps bind working on
    // the inflated view itself.
    View root = inflater.inflate(LayoutIds.dialog_fragment_nps, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNpsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Field names differ from the ids: close is iv_close, container is ll_container, mustNo is
      // tv_must_no, toWant is tv_to_want.
      id = ViewIds.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.tv_must_no;
      TextView mustNo = ViewBindings.findChildViewById(rootView, id);
      if (mustNo == null) {
        break missingId;
      }

      id = ViewIds.tv_title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = ViewIds.tv_to_want;
      TextView toWant = ViewBindings.findChildViewById(rootView, id);
      if (toWant == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFragmentNpsBinding((ConstraintLayout) rootView, close, container, mustNo,
          titleTip, toWant, vBottomBg, vTopBg);
    }
    // Reached only through a break. It names the first missing id in lookup order, and the caller
    // gets an exception rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
