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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binding for the SMS login layout. The phone code area is held as a nested
 * LayoutSmsLoginPhoneBinding rather than a view, so its children are reached through
 * phoneCodeBinding.
 */
public final class FragmentSmsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier loginInputBarrier;

  @NonNull
  public final ConstraintLayout invitationCodeLayout;

  /**
   * Built from the child with id cl_phone_code when this binding is bound. That child must be
   * present, or bind throws.
   */
  @NonNull
  public final LayoutSmsLoginPhoneBinding phoneCodeBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText invitationCodeInput;

  @NonNull
  public final ImageView agreementIcon;

  @NonNull
  public final ImageView loginClearIcon;

  @NonNull
  public final NestedScrollView loginScrollView;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final CustomSpaceTextView getCodeText;

  @NonNull
  public final TextView inputInvitationCodeText;

  @NonNull
  public final TextView loginProtocolText;

  @NonNull
  public final TextView loginWithPasswordText;

  @NonNull
  public final TextView registerPromptText;

  @NonNull
  public final TextView sloganText;

  private FragmentSmsLoginBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier loginInputBarrier, @NonNull ConstraintLayout invitationCodeLayout,
      @NonNull LayoutSmsLoginPhoneBinding phoneCodeBinding,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText invitationCodeInput,
      @NonNull ImageView agreementIcon, @NonNull ImageView loginClearIcon,
      @NonNull NestedScrollView loginScrollView, @NonNull ToolbarExt toolbar,
      @NonNull CustomSpaceTextView getCodeText, @NonNull TextView inputInvitationCodeText,
      @NonNull TextView loginProtocolText, @NonNull TextView loginWithPasswordText,
      @NonNull TextView registerPromptText, @NonNull TextView sloganText) {
    this.root = root;
    this.loginInputBarrier = loginInputBarrier;
    this.invitationCodeLayout = invitationCodeLayout;
    this.phoneCodeBinding = phoneCodeBinding;
    this.contentLayout = contentLayout;
    this.invitationCodeInput = invitationCodeInput;
    this.agreementIcon = agreementIcon;
    this.loginClearIcon = loginClearIcon;
    this.loginScrollView = loginScrollView;
    this.toolbar = toolbar;
    this.getCodeText = getCodeText;
    this.inputInvitationCodeText = inputInvitationCodeText;
    this.loginProtocolText = loginProtocolText;
    this.loginWithPasswordText = loginWithPasswordText;
    this.registerPromptText = registerPromptText;
    this.sloganText = sloganText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in the order below. The root cast happens partway through, after the nested
   * binding is built, so a root of the wrong type is noticed only once the first three children
   * have been found.
   */
  @NonNull
  public static FragmentSmsLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.barrier_login_input;
      Barrier loginInputBarrier = ViewBindings.findChildViewById(rootView, id);
      if (loginInputBarrier == null) {
        break missingId;
      }

      id = ViewIds.cl_invitation_code;
      ConstraintLayout invitationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeLayout == null) {
        break missingId;
      }

      // Kept as a plain View because it is only handed to the nested binding's bind.
      id = ViewIds.cl_phone_code;
      View phoneCodeBinding = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeBinding == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer ids are checked. Any exception it throws
      // escapes from here, ahead of a report for any later missing view in this layout.
      LayoutSmsLoginPhoneBinding binding_phoneCodeBinding = LayoutSmsLoginPhoneBinding.bind(phoneCodeBinding);

      // This is the root cast to ConstraintLayout, so it is the same object as root.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.et_invitation_code;
      EditText invitationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeInput == null) {
        break missingId;
      }

      id = ViewIds.iv_agreement;
      ImageView agreementIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreementIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_login_clear;
      ImageView loginClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginClearIcon == null) {
        break missingId;
      }

      id = ViewIds.nsv_login;
      NestedScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollView == null) {
        break missingId;
      }

      // toolbar and getCodeText are typed to custom view classes. The views under these ids must
      // be of those classes, or the assignment throws ClassCastException.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_get_code;
      CustomSpaceTextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = ViewIds.tv_input_invitation_code;
      TextView inputInvitationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inputInvitationCodeText == null) {
        break missingId;
      }

      id = ViewIds.tv_login_protocol;
      TextView loginProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocolText == null) {
        break missingId;
      }

      id = ViewIds.tv_login_with_password;
      TextView loginWithPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPasswordText == null) {
        break missingId;
      }

      id = ViewIds.tv_register_prompt;
      TextView registerPromptText = ViewBindings.findChildViewById(rootView, id);
      if (registerPromptText == null) {
        break missingId;
      }

      id = ViewIds.tv_slogan;
      TextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      return new FragmentSmsLoginBinding((ConstraintLayout) rootView, loginInputBarrier,
          invitationCodeLayout, binding_phoneCodeBinding, contentLayout, invitationCodeInput,
          agreementIcon, loginClearIcon, loginScrollView, toolbar, getCodeText,
          inputInvitationCodeText, loginProtocolText, loginWithPasswordText, registerPromptText,
          sloganText);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the new view and not the parent. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.fragment_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
