/*
 * Binds the phone-binding screen's views to typed fields, so the screen can reach them without id
 * lookups. inflate creates the layout without attaching it, optionally adds it to the parent, and
 * hands the root to bind. bind, the only caller of the private constructor, resolves each required
 * view in a fixed order. The first one that is absent aborts with an exception naming its
 * resource. The phone-entry include becomes a nested binding rather than a raw view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * All fields are final and are filled once by bind through the private constructor, so they stay
 * fixed for the life of the instance.
 */
@SuppressWarnings("all")
public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included phone-entry layout; its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutSmsLoginPhoneBinding clPhoneCode;

  @NonNull
  public final ConstraintLayout clVerCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvBindingPhoneText;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvCodeHelp;

  @NonNull
  public final CustomSpaceTextView tvCommit;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Called only after every lookup in bind has succeeded, so every argument here is non-null.
   */
  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmsLoginPhoneBinding clPhoneCode, @NonNull ConstraintLayout clVerCode,
      @NonNull EditText etCode, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvBindingPhoneText, @NonNull TextView tvCodeError,
      @NonNull TextView tvCodeHelp, @NonNull CustomSpaceTextView tvCommit,
      @NonNull TextView tvCustomService, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneError, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clPhoneCode = clPhoneCode;
    this.clVerCode = clVerCode;
    this.etCode = etCode;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvBindingPhoneText = tvBindingPhoneText;
    this.tvCodeError = tvCodeError;
    this.tvCodeHelp = tvCodeHelp;
    this.tvCommit = tvCommit;
    this.tvCustomService = tvCustomService;
    this.tvGetCode = tvGetCode;
    this.tvPhoneError = tvPhoneError;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the tree is added only when the
    // caller asks for it.
    View root = inflater.inflate(LayoutIds.activity_binding_phone, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The include is checked first, so a failure inside its nested bind surfaces before any
      // missing view later in this list is noticed.
      id = ViewIds.cl_phone_code;
      View clPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneCode == null) {
        break missingId;
      }
      // Any exception raised by the nested bind passes straight out of this method, bypassing the
      // missingId message below.
      LayoutSmsLoginPhoneBinding binding_clPhoneCode = LayoutSmsLoginPhoneBinding.bind(clPhoneCode);

      id = ViewIds.cl_ver_code;
      ConstraintLayout clVerCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerCode == null) {
        break missingId;
      }

      id = ViewIds.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_binding_phone_text;
      TextView tvBindingPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhoneText == null) {
        break missingId;
      }

      id = ViewIds.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = ViewIds.tv_code_help;
      TextView tvCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHelp == null) {
        break missingId;
      }

      id = ViewIds.tv_commit;
      CustomSpaceTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = ViewIds.tv_custom_service;
      TextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = ViewIds.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching getRoot; a layout with a different root type
      // fails here with a ClassCastException.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, binding_clPhoneCode, clVerCode,
          etCode, toolbarExtMainView, tvBindingPhoneText, tvCodeError, tvCodeHelp, tvCommit,
          tvCustomService, tvGetCode, tvPhoneError, tvSubTitle);
    }
    // Reached only through a break; id still holds the view that was not found, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
