/*
 * Binds the SMS login layout: a ConstraintLayout root with a toolbar, a NestedScrollView, slogan
 * image and text, a phone section, an invitation-code block with its EditText, a get-code label,
 * agreement and protocol views, and password-login and register-prompt labels. inflate creates the
 * tree detached, adds it to the parent when asked, and calls bind. bind walks the child ids in a
 * fixed order and passes the phone section's view to LayoutLoginPhoneBinding.bind partway through.
 * It casts the root after that and either builds the binding from every result or throws naming
 * the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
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
 * LayoutLoginPhoneBinding rather than a view, so its children are reached through
 * clPhoneCode.
 */
public final class FragmentSmsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier that is looked up by id like the other views, so the view under
   * barrier_login_input must be of class Barrier.
   */
  @NonNull
  public final Barrier loginInputBarrier;

  @NonNull
  public final ConstraintLayout clInvitationCode;

  @NonNull
  public final LayoutLoginPhoneBinding clPhoneCode;

  /**
   * Same object as root, since bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout clSmsLoginRootView;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivLoginClear;

  @NonNull
  public final AppCompatImageView ivSlogan;

  @NonNull
  public final NestedScrollView nsvLogin;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final CustomSpaceTextView tvGetCode;

  @NonNull
  public final TextView tvInputInvitationCode;

  @NonNull
  public final TextView tvLoginInvitationCode;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvLoginWithPassword;

  @NonNull
  public final TextView tvRegisterPrompt;

  @NonNull
  public final TextView tvSlogan;

  private FragmentSmsLoginBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier loginInputBarrier, @NonNull ConstraintLayout clInvitationCode,
      @NonNull LayoutLoginPhoneBinding clPhoneCode,
      @NonNull ConstraintLayout clSmsLoginRootView, @NonNull EditText etInvitationCode,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivLoginClear, @NonNull AppCompatImageView ivSlogan,
      @NonNull NestedScrollView nsvLogin, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull CustomSpaceTextView tvGetCode, @NonNull TextView tvInputInvitationCode, @NonNull TextView tvLoginInvitationCode,
      @NonNull TextView tvLoginProtocol, @NonNull TextView tvLoginWithPassword,
      @NonNull TextView tvRegisterPrompt, @NonNull TextView tvSlogan) {
    this.root = root;
    this.loginInputBarrier = loginInputBarrier;
    this.clInvitationCode = clInvitationCode;
    this.clPhoneCode = clPhoneCode;
    this.clSmsLoginRootView = clSmsLoginRootView;
    this.etInvitationCode = etInvitationCode;
    this.ivAgreement = ivAgreement;
    this.ivLoginClear = ivLoginClear;
    this.ivSlogan = ivSlogan;
    this.nsvLogin = nsvLogin;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvGetCode = tvGetCode;
    this.tvInputInvitationCode = tvInputInvitationCode;
    this.tvLoginInvitationCode = tvLoginInvitationCode;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvLoginWithPassword = tvLoginWithPassword;
    this.tvRegisterPrompt = tvRegisterPrompt;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSmsLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if both barrier_login_input and
      // tv_slogan are absent, barrier_login_input is reported.
      id = ViewIds.barrier_login_input;
      Barrier loginInputBarrier = ViewBindings.findChildViewById(rootView, id);
      if (loginInputBarrier == null) {
        break missingId;
      }

      id = ViewIds.cl_invitation_code;
      ConstraintLayout clInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationCode == null) {
        break missingId;
      }

      id = ViewIds.cl_phone_code;
      // Fetched as a plain View because it only serves as input to the nested binding below and is
      // not itself kept as a field.
      View clPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneCode == null) {
        break missingId;
      }
      // The nested bind runs on the found view before the remaining lookups, so anything it throws
      // surfaces before a later missing id in this layout is reported. Its result, not the raw
      // view, is what clPhoneCode holds.
      LayoutLoginPhoneBinding binding_phoneCodeBinding = LayoutLoginPhoneBinding.bind(clPhoneCode);

      // The root is cast only after the first three lookups and the nested bind. A root that is
      // not a ConstraintLayout therefore throws ClassCastException only if those steps succeeded.
      ConstraintLayout clSmsLoginRootView = (ConstraintLayout) rootView;

      id = ViewIds.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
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

      // This id and tv_login_invitation_code are taken from the app's R class rather than ViewIds.
      // If either is missing, it is reported through getResourceName like any other id.
      id = com.zalnonex.app.pandah4a.R.id.iv_slogan;
      AppCompatImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = ViewIds.nsv_login;
      NestedScrollView nsvLogin = ViewBindings.findChildViewById(rootView, id);
      if (nsvLogin == null) {
        break missingId;
      }

      // toolbarExtMainView and tvGetCode are typed to custom view classes. The views under these ids must
      // be of those classes, or the assignment throws ClassCastException.
      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_get_code;
      CustomSpaceTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = ViewIds.tv_input_invitation_code;
      TextView tvInputInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputInvitationCode == null) {
        break missingId;
      }

      id = com.zalnonex.app.pandah4a.R.id.tv_login_invitation_code;
      TextView tvLoginInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInvitationCode == null) {
        break missingId;
      }

      id = ViewIds.tv_login_protocol;
      TextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = ViewIds.tv_login_with_password;
      TextView tvLoginWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithPassword == null) {
        break missingId;
      }

      id = ViewIds.tv_register_prompt;
      TextView tvRegisterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPrompt == null) {
        break missingId;
      }

      id = ViewIds.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Built only after every lookup and the nested bind returned, so every field holds a
      // non-null view or binding.
      return new FragmentSmsLoginBinding((ConstraintLayout) rootView, loginInputBarrier,
          clInvitationCode, binding_phoneCodeBinding, clSmsLoginRootView, etInvitationCode,
          ivAgreement, ivLoginClear, ivSlogan, nsvLogin, toolbarExtMainView, tvGetCode,
          tvInputInvitationCode, tvLoginInvitationCode, tvLoginProtocol, tvLoginWithPassword, tvRegisterPrompt,
          tvSlogan);
    }
    // Resolves the id stored by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false gives the view parent's layout params without attaching it. The
    // later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
