/*
 * Binds the activity_member_pay_success layout under a ConstraintLayout root. The inflate path
 * builds the tree and routes it through bind, the single place where views are resolved. bind
 * checks each id in declaration order and returns only when all five are present. Fields are final
 * and set once in the private constructor, so a binding never changes which views it points to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityMemberPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMemberPaySuccess;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMemberMoney;

  @NonNull
  public final TextView tvPayState;

  private ActivityMemberPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMemberPaySuccess, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvLook, @NonNull TextView tvMemberMoney, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.ivMemberPaySuccess = ivMemberPaySuccess;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvLook = tvLook;
    this.tvMemberMoney = tvMemberMoney;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from parent while leaving
    // the attach decision to the flag below.
    View root = inflater.inflate(R.layout.activity_member_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; on the first null the break skips the remaining lookups
    // and the constructor, carrying that id to the error path.
    missingId: {
      id = R.id.iv_member_pay_success;
      ImageView ivMemberPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPaySuccess == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_member_money;
      TextView tvMemberMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null, matching the constructor's
      // @NonNull parameters.
      return new ActivityMemberPaySuccessBinding((ConstraintLayout) rootView, ivMemberPaySuccess,
          toolbarExtMainView, tvLook, tvMemberMoney, tvPayState);
    }
    // The numeric id becomes a readable name such as id/tv_pay_state for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
