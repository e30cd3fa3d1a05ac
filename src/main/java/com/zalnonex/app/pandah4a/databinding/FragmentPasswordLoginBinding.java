/*
 * Binds the password-login layout, exposing its child views plus a nested LayoutLoginPhoneBinding
 * for the phone-code section. inflate loads LayoutIds.fragment_password_login and calls bind. bind
 * resolves each child in a fixed order, binds the phone-code view through its own binding, and
 * hands everything to the private constructor. The first child whose lookup returns null ends the
 * lookups, and its resource name is reported in a NullPointerException, so no binding is built
 * with a null field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper; it is bound like any other child so callers can reach it
   * directly.
   */
  @NonNull
  public final Barrier barrierLoginInput;

  @NonNull
  public final ConstraintLayout clLoginPasswd;

  /**
   * Holds the nested binding built from the cl_phone_code view, not the view itself, so that
   * section's children are reached through this object.
   */
  @NonNull
  public final LayoutLoginPhoneBinding clPhoneCode;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivLoginClear;

  @NonNull
  public final ImageView ivPasswdEye;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvLoginForgetPwd;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvLoginQuickLogin;

  @NonNull
  public final CustomSpaceTextView tvPasswdLogin;

  @NonNull
  public final TextView tvPwdLoginTitle;

  @NonNull
  public final TextView tvRegisterPrompt;

  @NonNull
  public final TextView tvResetPwd;

  /**
   * Stores the references without checks, relying on bind having already rejected every null
   * lookup.
   */
  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLoginInput, @NonNull ConstraintLayout clLoginPasswd,
      @NonNull LayoutLoginPhoneBinding clPhoneCode, @NonNull EditText etLoginPwd,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivLoginClear,
      @NonNull ImageView ivPasswdEye, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvLoginForgetPwd, @NonNull TextView tvLoginProtocol,
      @NonNull TextView tvLoginQuickLogin, @NonNull CustomSpaceTextView tvPasswdLogin,
      @NonNull TextView tvPwdLoginTitle, @NonNull TextView tvRegisterPrompt, @NonNull TextView tvResetPwd) {
    this.rootView = rootView;
    this.barrierLoginInput = barrierLoginInput;
    this.clLoginPasswd = clLoginPasswd;
    this.clPhoneCode = clPhoneCode;
    this.etLoginPwd = etLoginPwd;
    this.ivAgreement = ivAgreement;
    this.ivLoginClear = ivLoginClear;
    this.ivPasswdEye = ivPasswdEye;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvLoginForgetPwd = tvLoginForgetPwd;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvLoginQuickLogin = tvLoginQuickLogin;
    this.tvPasswdLogin = tvPasswdLogin;
    this.tvPwdLoginTitle = tvPwdLoginTitle;
    this.tvRegisterPrompt = tvRegisterPrompt;
    this.tvResetPwd = tvResetPwd;
  }

  /**
   * Returns the root with its ConstraintLayout type, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(LayoutIds.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the labeled block can name
    // it after a break.
    int id;
    missingId: {
      id = ViewIds.barrier_login_input;
      Barrier barrierLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (barrierLoginInput == null) {
        break missingId;
      }

      id = ViewIds.cl_login_passwd;
      ConstraintLayout clLoginPasswd = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPasswd == null) {
        break missingId;
      }

      id = ViewIds.cl_phone_code;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View clPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneCode == null) {
        break missingId;
      }
      // The nested layout is bound right after its root is found and before the remaining lookups.
      // If this call throws, the lookups below it never run, and its exception, not the one at the
      // end of this method, reaches the caller.
      LayoutLoginPhoneBinding binding_clPhoneCode = LayoutLoginPhoneBinding.bind(clPhoneCode);

      id = ViewIds.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = ViewIds.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = ViewIds.iv_login_clear;
      ImageView ivLoginClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClear == null) {
        break missingId;
      }

      id = ViewIds.iv_passwd_eye;
      ImageView ivPasswdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswdEye == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_login_forget_pwd;
      TextView tvLoginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPwd == null) {
        break missingId;
      }

      id = ViewIds.tv_login_protocol;
      TextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = ViewIds.tv_login_quick_login;
      TextView tvLoginQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQuickLogin == null) {
        break missingId;
      }

      id = ViewIds.tv_passwd_login;
      CustomSpaceTextView tvPasswdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdLogin == null) {
        break missingId;
      }

      id = ViewIds.tv_pwd_login_title;
      TextView tvPwdLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLoginTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_register_prompt;
      TextView tvRegisterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrompt == null) {
        break missingId;
      }

      // This id is read from the app package's R.id class instead of ViewIds. id is still assigned
      // first, so a missing tv_reset_pwd is reported like the others.
      id = com.zalnonex.app.pandah4a.R.id.tv_reset_pwd;
      TextView tvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of the wrong
      // type raises ClassCastException only once every child was found.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, barrierLoginInput,
          clLoginPasswd, binding_clPhoneCode, etLoginPwd, ivAgreement, ivLoginClear, ivPasswdEye,
          toolbarExtMainView, tvLoginForgetPwd, tvLoginProtocol, tvLoginQuickLogin,
          tvPasswdLogin, tvPwdLoginTitle, tvRegisterPrompt, tvResetPwd);
    }
    // Converts the stored id to its package-qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
