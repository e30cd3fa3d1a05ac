/*
 * Wraps the view tree of the create-order alcohol and tobacco dialog layout and exposes its
 * ConstraintLayout root and five required children as typed final fields. Both inflate overloads
 * end in bind, and bind can also take a tree inflated elsewhere; it resolves every child by id
 * before the private constructor runs. A binding therefore exists only once all five children were
 * found, and a missing child surfaces as an exception naming its resource.
 */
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

public final class FragmentDialogCreateOrderAlcoholTobaccoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Resolved from v_dialog_create_order_tobacco_tip_line and typed as plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View divider;

  private FragmentDialogCreateOrderAlcoholTobaccoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeButton, @NonNull TextView cancelButton,
      @NonNull TextView contentText, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCreateOrderAlcoholTobaccoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCreateOrderAlcoholTobaccoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the inflater only takes layout params from parent; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_create_order_alcohol_tobacco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCreateOrderAlcoholTobaccoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.tv_dialog_create_order_tobacco_tip_agree;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = ViewIds.tv_dialog_create_order_tobacco_tip_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.tv_dialog_create_order_tobacco_tip_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.tv_dialog_create_order_tobacco_tip_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.v_dialog_create_order_tobacco_tip_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FragmentDialogCreateOrderAlcoholTobaccoBinding((ConstraintLayout) rootView,
          agreeButton, cancelButton, contentText, titleText, divider);
    }
    // Example: if the first three lookups succeed and the title lookup fails, id still holds
    // tv_dialog_create_order_tobacco_tip_title, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
