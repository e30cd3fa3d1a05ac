/*
 * Gives typed access to the views of the activity_common_verify layout, so callers can use them
 * without repeated lookups. inflate builds the view tree from the layout and passes its top view
 * to bind. bind finds each required child by id and only then calls the private constructor. If
 * any of the eight children is absent, bind throws instead of returning a partly filled object, so
 * every public field is non-null once an instance exists. getRoot returns the same top view that
 * was passed to bind.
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

public final class ActivityCommonVerifyBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the view given to bind; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvVerifyCodeCountdown;

  @NonNull
  public final TextView tvVerifyCodeHint;

  @NonNull
  public final TextView tvVerifySubtitle;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCommonVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvInputHint, @NonNull TextView tvVerifyCodeCountdown,
      @NonNull TextView tvVerifyCodeHint, @NonNull TextView tvVerifySubtitle,
      @NonNull TextView tvVerifyTitle, @NonNull VerificationCodeInputView vcivCode) {
    this.rootView = rootView;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvInputHint = tvInputHint;
    this.tvVerifyCodeCountdown = tvVerifyCodeCountdown;
    this.tvVerifyCodeHint = tvVerifyCodeHint;
    this.tvVerifySubtitle = tvVerifySubtitle;
    this.tvVerifyTitle = tvVerifyTitle;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so root is always the
    // layout's own top view, never parent; parent still supplies layout parameters. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_common_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // that view. The error below therefore reports the first missing view in this order.
    missingId: {
      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_countdown;
      TextView tvVerifyCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_hint;
      TextView tvVerifyCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_verify_subtitle;
      TextView tvVerifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.vciv_code;
      VerificationCodeInputView vcivCode = ViewBindings.findChildViewById(rootView, id);
      if (vcivCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCommonVerifyBinding((ConstraintLayout) rootView, toolbarExtMainView,
          tvForgetPassword, tvInputHint, tvVerifyCodeCountdown, tvVerifyCodeHint,
          tvVerifySubtitle, tvVerifyTitle, vcivCode);
    }
    // Turns the numeric id into its resource name for the message, so a missing vciv_code is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
