/*
 * Binds the dialog_fragment_sms_guard layout. inflate builds the view tree without attaching it,
 * adds it to parent only when asked, and passes the root to bind. bind looks up seven required
 * children by id in a fixed order, recording each id so that the first one absent is named in a
 * NullPointerException built from its resource name. Only a full set reaches the private
 * constructor, which stores the views in final fields next to the root cast to ConstraintLayout.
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

import com.hungrypanda.waimai.R;

public final class DialogFragmentSmsGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from btn_verify but typed TextView, so any TextView subclass at that id is accepted,
   * while another view type fails with ClassCastException at the lookup.
   */
  @NonNull
  public final TextView verifyButton;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final ImageView verifyCodeImage;

  @NonNull
  public final LinearLayout refreshCodeLayout;

  @NonNull
  public final TextView codeUnclearText;

  @NonNull
  public final TextView inputCodeTitle;

  @NonNull
  public final TextView refreshCodeText;

  private DialogFragmentSmsGuardBinding(@NonNull ConstraintLayout root,
      @NonNull TextView verifyButton, @NonNull EditText verifyCodeInput,
      @NonNull ImageView verifyCodeImage, @NonNull LinearLayout refreshCodeLayout,
      @NonNull TextView codeUnclearText, @NonNull TextView inputCodeTitle,
      @NonNull TextView refreshCodeText) {
    this.root = root;
    this.verifyButton = verifyButton;
    this.verifyCodeInput = verifyCodeInput;
    this.verifyCodeImage = verifyCodeImage;
    this.refreshCodeLayout = refreshCodeLayout;
    this.codeUnclearText = codeUnclearText;
    this.inputCodeTitle = inputCodeTitle;
    this.refreshCodeText = refreshCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Has no one-argument overload, so callers pass parent, which must be non-null when
   * attachToParent is true because addView is then called on it.
   */
  @NonNull
  public static DialogFragmentSmsGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through addView, after the parent
    // has supplied layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_sms_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSmsGuardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_verify;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_verify_code;
      ImageView verifyCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeImage == null) {
        break missingId;
      }

      id = R.id.ll_refresh_code;
      LinearLayout refreshCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_code_unclear;
      TextView codeUnclearText = ViewBindings.findChildViewById(rootView, id);
      if (codeUnclearText == null) {
        break missingId;
      }

      id = R.id.tv_input_code_title;
      TextView inputCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh_code;
      TextView refreshCodeText = ViewBindings.findChildViewById(rootView, id);
      if (refreshCodeText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all seven lookups have succeeded.
      return new DialogFragmentSmsGuardBinding((ConstraintLayout) rootView, verifyButton,
          verifyCodeInput, verifyCodeImage, refreshCodeLayout, codeUnclearText, inputCodeTitle,
          refreshCodeText);
    }
    // id still holds the failed lookup's id; if only tv_refresh_code were absent, the message
    // would end with its full name ending in id/tv_refresh_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
