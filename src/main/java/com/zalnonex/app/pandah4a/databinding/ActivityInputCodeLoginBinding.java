/*
 * Binds the code-entry login screen, activity_input_code_login, to typed fields: the toolbar, the
 * VerificationCodeInputView where the code is typed, and the texts around it. Unlike the other
 * views, clInputCodeRootView is not looked up: it is the root itself, so it and rootView always
 * refer to the same ConstraintLayout. inflate builds the tree unattached, optionally adds it to a
 * parent and passes it to bind, which resolves the remaining thirteen ids in a fixed order and
 * throws on the first that is missing. Every field is final and set only through bind.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.VerificationCodeInputView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityInputCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than looking it up, so no
   * null check applies to it.
   */
  @NonNull
  public final ConstraintLayout clInputCodeRootView;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCanNotReceiveCodeTry;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvInputCodeSend;

  @NonNull
  public final TextView tvInputCodeTimeCountDown;

  @NonNull
  public final TextView tvInputCodeWelcome;

  @NonNull
  public final TextView tvLoginQuickLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceivedCodeFailure;

  @NonNull
  public final TextView tvRegisterPrompt;

  @NonNull
  public final TextView tvVoiceCode;

  @NonNull
  public final TextView tvVoiceCodeTip;

  /**
   * bind requires a view with the vciv_code id of this class; a view of a different class at that
   * id fails with ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final VerificationCodeInputView vcivCode;

  /**
   * Receives the root twice, once as rootView and once as clInputCodeRootView; bind is its only
   * caller.
   */
  private ActivityInputCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputCodeRootView, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvCanNotReceiveCodeTry, @NonNull TextView tvCustomService,
      @NonNull TextView tvInputCodeSend, @NonNull TextView tvInputCodeTimeCountDown,
      @NonNull TextView tvInputCodeWelcome, @NonNull TextView tvLoginQuickLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvReceivedCodeFailure,
      @NonNull TextView tvRegisterPrompt, @NonNull TextView tvVoiceCode,
      @NonNull TextView tvVoiceCodeTip, @NonNull VerificationCodeInputView vcivCode) {
    this.rootView = rootView;
    this.clInputCodeRootView = clInputCodeRootView;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCanNotReceiveCodeTry = tvCanNotReceiveCodeTry;
    this.tvCustomService = tvCustomService;
    this.tvInputCodeSend = tvInputCodeSend;
    this.tvInputCodeTimeCountDown = tvInputCodeTimeCountDown;
    this.tvInputCodeWelcome = tvInputCodeWelcome;
    this.tvLoginQuickLogin = tvLoginQuickLogin;
    this.tvPhone = tvPhone;
    this.tvReceivedCodeFailure = tvReceivedCodeFailure;
    this.tvRegisterPrompt = tvRegisterPrompt;
    this.tvVoiceCode = tvVoiceCode;
    this.tvVoiceCodeTip = tvVoiceCodeTip;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, the ConstraintLayout that bind
    // expects; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_input_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing-view check is made.
      ConstraintLayout clInputCodeRootView = (ConstraintLayout) rootView;

      // From here the lookups run in a fixed order; the first null one decides which name the
      // error reports, and later ids are never checked.
      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_can_not_receive_code_try;
      TextView tvCanNotReceiveCodeTry = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotReceiveCodeTry == null) {
        break missingId;
      }

      id = R.id.tv_custom_service;
      TextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_input_code_send;
      TextView tvInputCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCodeSend == null) {
        break missingId;
      }

      id = R.id.tv_input_code_time_count_down;
      TextView tvInputCodeTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCodeTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_input_code_welcome;
      TextView tvInputCodeWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCodeWelcome == null) {
        break missingId;
      }

      id = R.id.tv_login_quick_login;
      TextView tvLoginQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQuickLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_received_code_failure;
      TextView tvReceivedCodeFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedCodeFailure == null) {
        break missingId;
      }

      id = R.id.tv_register_prompt;
      TextView tvRegisterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrompt == null) {
        break missingId;
      }

      id = R.id.tv_voice_code;
      TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      id = R.id.tv_voice_code_tip;
      TextView tvVoiceCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCodeTip == null) {
        break missingId;
      }

      // The code input view is looked up last, so a layout missing both it and tv_voice_code
      // reports tv_voice_code.
      id = R.id.vciv_code;
      VerificationCodeInputView vcivCode = ViewBindings.findChildViewById(rootView, id);
      if (vcivCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast a second time here for
      // the rootView field.
      return new ActivityInputCodeLoginBinding((ConstraintLayout) rootView, clInputCodeRootView,
          toolbarExtMainView, tvCanNotReceiveCodeTry, tvCustomService, tvInputCodeSend,
          tvInputCodeTimeCountDown, tvInputCodeWelcome, tvLoginQuickLogin, tvPhone,
          tvReceivedCodeFailure, tvRegisterPrompt, tvVoiceCode, tvVoiceCodeTip, vcivCode);
    }
    // For example, if tv_phone is missing, id holds R.id.tv_phone at the break, and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
