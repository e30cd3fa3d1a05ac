/*
 * Binds the change-phone screen layout, exposing its code field, toolbar, buttons and texts as
 * typed fields. inflate creates the root detached, attaches it only when asked, and passes it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first absent id. The
 * phone-entry section is an included layout wrapped in its own binding, so its field is not a raw
 * view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id cl_phone_code, wrapped by LayoutLoginPhoneBinding.
   */
  @NonNull
  public final LayoutLoginPhoneBinding phoneCodeLayout;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Looked up by the toolbar_ext_main_view id, although the field is named toolbar.
   */
  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final CustomSpaceTextView tvChangeBtn;

  @NonNull
  public final CustomSpaceTextView tvGetCode;

  @NonNull
  public final TextView tvPhonePrompt;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoginPhoneBinding phoneCodeLayout, @NonNull EditText etVerifyCode,
      @NonNull ToolbarExt toolbar, @NonNull CustomSpaceTextView tvChangeBtn,
      @NonNull CustomSpaceTextView tvGetCode, @NonNull TextView tvPhonePrompt,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.phoneCodeLayout = phoneCodeLayout;
    this.etVerifyCode = etVerifyCode;
    this.toolbar = toolbar;
    this.tvChangeBtn = tvChangeBtn;
    this.tvGetCode = tvGetCode;
    this.tvPhonePrompt = tvPhonePrompt;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets parent shape the root's layout parameters without
    // adding it. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.cl_phone_code;
      View clPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneCode == null) {
        break missingId;
      }
      // The included section is checked for presence and handed to its own bind before any later
      // lookup runs, so it is wrapped first.
      LayoutLoginPhoneBinding binding_clPhoneCode = LayoutLoginPhoneBinding.bind(clPhoneCode);

      id = ViewIds.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_change_btn;
      CustomSpaceTextView tvChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_get_code;
      CustomSpaceTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_prompt;
      TextView tvPhonePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrompt == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws a ClassCastException
      // at this point.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, binding_clPhoneCode, etVerifyCode,
          toolbar, tvChangeBtn, tvGetCode, tvPhonePrompt, tvTip, tvTitle);
    }
    // id still holds the value from the failed step; for example, it is tv_tip if every earlier
    // lookup succeeded. getResourceName renders that id as a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
