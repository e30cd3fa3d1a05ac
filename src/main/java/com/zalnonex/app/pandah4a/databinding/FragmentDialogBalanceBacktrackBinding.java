/*
 * Gives typed access to the three text views of the balance backtrack dialog. inflate builds the
 * view tree and passes its root to bind. bind finds tvCancel, tvConfirm and tvDesc by id and
 * builds the binding only when all three exist. Otherwise it throws with the resource name of the
 * first missing view.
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

public final class FragmentDialogBalanceBacktrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentDialogBalanceBacktrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBalanceBacktrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true. parent only supplies layout params, and
    // the root is added by hand below.
    View root = inflater.inflate(LayoutIds.fragment_dialog_balance_backtrack, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvCancel, tvConfirm and tvDesc in that order. The first one missing is named in the
   * NullPointerException. The root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentDialogBalanceBacktrackBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new FragmentDialogBalanceBacktrackBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvDesc);
    }
    // Example: with tv_cancel present and tv_confirm missing, id still holds tv_confirm's id, so
    // the message names that view and tv_desc is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
