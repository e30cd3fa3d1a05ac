/*
 * Binds the child views of the fragment_dialog_convert_vip layout to typed, final fields: a
 * button, an input field, a close image and a title text. inflate builds the tree, optionally adds
 * it to the parent, and passes the root to bind. bind looks up the four children in order and
 * builds the instance only if all are present. Otherwise it throws, naming the first missing ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogConvertVipBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVipConvertTitle;

  private FragmentDialogConvertVipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnSubmit, @NonNull EditText etInput, @NonNull ImageView ivClose,
      @NonNull TextView tvVipConvertTitle) {
    this.rootLayout = rootLayout;
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvVipConvertTitle = tvVipConvertTitle;
  }

  @NonNull
  public static FragmentDialogConvertVipBinding bind(@NonNull View view) {
    // viewId keeps the ID of the current lookup so the failure path can name it. The lookup order
    // is btn_submit, et_input, iv_close, tv_vip_convert_title.
    int viewId = ViewIds.btn_submit;
    Button btnSubmit = (Button) ViewBindings.findChildViewById(view, viewId);
    if (btnSubmit != null) {
      viewId = ViewIds.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(view, viewId);
      if (etInput != null) {
        viewId = ViewIds.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivClose != null) {
          viewId = ViewIds.tv_vip_convert_title;
          TextView tvVipConvertTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
          if (tvVipConvertTitle != null) {
            // Reached only when all four lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentDialogConvertVipBinding((ConstraintLayout) view, btnSubmit, etInput,
                ivClose, tvVipConvertTitle);
          }
        }
      }
    }
    // Example: if btn_submit is found but et_input is not, viewId still equals et_input, the
    // message names it, and the last two IDs are never searched.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentDialogConvertVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view itself, not the parent.
    View root = inflater.inflate(LayoutIds.fragment_dialog_convert_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
