/*
 * Binds the user account screen's layout. inflate creates the tree from
 * R.layout.activity_user_account_soft, and bind resolves eleven required descendants before
 * building the holder. All lookups share one labeled block and one failure path, so the first
 * absent id ends binding with a NullPointerException that names it. The ConstraintLayout root is
 * exposed through getRoot, and every child through a public final field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityUserAccountSoftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llThirdBindContainer;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvBiometricLoginLabel;

  @NonNull
  public final TextView tvBiometricLoginStatus;

  @NonNull
  public final TextView tvOtherLoginTitle;

  @NonNull
  public final TextView tvUserAccountMain;

  @NonNull
  public final TextView tvUserAccountSoftEditPwd;

  /**
   * Typed as StartAndEndTextView, so the view at tv_user_account_soft_logoff must be that class.
   * Otherwise the generic lookup result fails its cast with ClassCastException during bind.
   */
  @NonNull
  public final StartAndEndTextView tvUserAccountSoftLogoff;

  @NonNull
  public final TextView tvUserAccountSoftPhone;

  @NonNull
  public final TextView tvUserAccountSoftPhoneTitle;

  /**
   * Declared as a plain View, so any view type at v_line_1 satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private, so every instance passes through bind and all eleven arguments are known to be
   * non-null.
   */
  private ActivityUserAccountSoftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llThirdBindContainer, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvBiometricLoginLabel, @NonNull TextView tvBiometricLoginStatus,
      @NonNull TextView tvOtherLoginTitle, @NonNull TextView tvUserAccountMain,
      @NonNull TextView tvUserAccountSoftEditPwd,
      @NonNull StartAndEndTextView tvUserAccountSoftLogoff,
      @NonNull TextView tvUserAccountSoftPhone, @NonNull TextView tvUserAccountSoftPhoneTitle,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.llThirdBindContainer = llThirdBindContainer;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvBiometricLoginLabel = tvBiometricLoginLabel;
    this.tvBiometricLoginStatus = tvBiometricLoginStatus;
    this.tvOtherLoginTitle = tvOtherLoginTitle;
    this.tvUserAccountMain = tvUserAccountMain;
    this.tvUserAccountSoftEditPwd = tvUserAccountSoftEditPwd;
    this.tvUserAccountSoftLogoff = tvUserAccountSoftLogoff;
    this.tvUserAccountSoftPhone = tvUserAccountSoftPhone;
    this.tvUserAccountSoftPhoneTitle = tvUserAccountSoftPhoneTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountSoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. The
    // separate addView then runs only when attachToParent is true, and in that case it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_account_soft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountSoftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in declaration order. A missing tv_user_account_soft_phone is reached only
    // after the eight earlier ids resolve; id then holds its value, the block is exited, and the
    // two remaining lookups are skipped.
    missingId: {
      id = R.id.ll_third_bind_container;
      LinearLayout llThirdBindContainer = ViewBindings.findChildViewById(rootView, id);
      if (llThirdBindContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_biometric_login_label;
      TextView tvBiometricLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricLoginLabel == null) {
        break missingId;
      }

      id = R.id.tv_biometric_login_status;
      TextView tvBiometricLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricLoginStatus == null) {
        break missingId;
      }

      id = R.id.tv_other_login_title;
      TextView tvOtherLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_account_main;
      TextView tvUserAccountMain = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccountMain == null) {
        break missingId;
      }

      id = R.id.tv_user_account_soft_edit_pwd;
      TextView tvUserAccountSoftEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccountSoftEditPwd == null) {
        break missingId;
      }

      id = R.id.tv_user_account_soft_logoff;
      // The typed local forces the runtime cast here, so a mismatch surfaces as ClassCastException
      // instead of a missing-view message.
      StartAndEndTextView tvUserAccountSoftLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccountSoftLogoff == null) {
        break missingId;
      }

      id = R.id.tv_user_account_soft_phone;
      TextView tvUserAccountSoftPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccountSoftPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_account_soft_phone_title;
      TextView tvUserAccountSoftPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccountSoftPhoneTitle == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      // This is the last lookup: reaching the constructor below means all eleven references are
      // non-null.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast only now, after every child has been found, so a wrong root type throws
      // ClassCastException here.
      return new ActivityUserAccountSoftBinding((ConstraintLayout) rootView, llThirdBindContainer,
          toolbarExtMainView, tvBiometricLoginLabel, tvBiometricLoginStatus, tvOtherLoginTitle,
          tvUserAccountMain, tvUserAccountSoftEditPwd, tvUserAccountSoftLogoff,
          tvUserAccountSoftPhone, tvUserAccountSoftPhoneTitle, vLine1);
    }
    // The message uses the resource's full name rather than the integer. For example, it names the
    // v_line_1 entry when the divider is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
