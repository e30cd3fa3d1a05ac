/*
 * Binds the forgot-password layout, activity_forget_password, to typed references for its twelve
 * named child views plus the LinearLayout root. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind directly on a tree they already have. bind looks up each
 * view id in a fixed order, stops at the first id it cannot find and throws, so an instance only
 * exists with every field set. The fields are final, so a binding stays tied to the one tree it
 * was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; getRoot returns it and every public field refers to a
   * view beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clForgetPasswd;

  @NonNull
  public final ConstraintLayout clVerCode;

  @NonNull
  public final EditText etForgetPwd;

  @NonNull
  public final EditText etForgetPwdCode;

  @NonNull
  public final ImageView ivForgetPassedClear;

  @NonNull
  public final ImageView ivForgetPasswdEye;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvForgetPwdCommit;

  @NonNull
  public final TextView tvForgetPwdGetCode;

  @NonNull
  public final TextView tvForgetPwdText;

  @NonNull
  public final TextView tvPhoneError;

  /**
   * Private so that bind is the only creator, and bind calls it only after all twelve lookups
   * returned non-null views.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clForgetPasswd, @NonNull ConstraintLayout clVerCode,
      @NonNull EditText etForgetPwd, @NonNull EditText etForgetPwdCode,
      @NonNull ImageView ivForgetPassedClear, @NonNull ImageView ivForgetPasswdEye,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvCodeError,
      @NonNull TextView tvForgetPwdCommit, @NonNull TextView tvForgetPwdGetCode,
      @NonNull TextView tvForgetPwdText, @NonNull TextView tvPhoneError) {
    this.rootView = rootView;
    this.clForgetPasswd = clForgetPasswd;
    this.clVerCode = clVerCode;
    this.etForgetPwd = etForgetPwd;
    this.etForgetPwdCode = etForgetPwdCode;
    this.ivForgetPassedClear = ivForgetPassedClear;
    this.ivForgetPasswdEye = ivForgetPasswdEye;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvCodeError = tvCodeError;
    this.tvForgetPwdCommit = tvForgetPwdCommit;
    this.tvForgetPwdGetCode = tvForgetPwdGetCode;
    this.tvForgetPwdText = tvForgetPwdText;
    this.tvPhoneError = tvPhoneError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root, not the
    // parent, which is what bind needs; the parent only supplies layout params, and attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // naming the view it was looking for; only a full set reaches the return.
    missingId: {
      id = R.id.cl_forget_passwd;
      ConstraintLayout clForgetPasswd = ViewBindings.findChildViewById(rootView, id);
      if (clForgetPasswd == null) {
        break missingId;
      }

      id = R.id.cl_ver_code;
      ConstraintLayout clVerCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerCode == null) {
        break missingId;
      }

      id = R.id.et_forget_pwd;
      EditText etForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPwd == null) {
        break missingId;
      }

      id = R.id.et_forget_pwd_code;
      EditText etForgetPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPwdCode == null) {
        break missingId;
      }

      id = R.id.iv_forget_passed_clear;
      ImageView ivForgetPassedClear = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPassedClear == null) {
        break missingId;
      }

      id = R.id.iv_forget_passwd_eye;
      ImageView ivForgetPasswdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPasswdEye == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd_commit;
      TextView tvForgetPwdCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwdCommit == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd_get_code;
      TextView tvForgetPwdGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwdGetCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd_text;
      TextView tvForgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwdText == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than a missing-view error.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, clForgetPasswd, clVerCode,
          etForgetPwd, etForgetPwdCode, ivForgetPassedClear, ivForgetPasswdEye, toolbarExtMainView,
          tvCodeError, tvForgetPwdCommit, tvForgetPwdGetCode, tvForgetPwdText, tvPhoneError);
    }
    // For example, if cl_forget_passwd is found but cl_ver_code is not, id holds R.id.cl_ver_code
    // at the break, later ids are never checked, and the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
