/*
 * Binds the child views of the fragment_dialog_convert_vip_fail layout to typed, final fields: a
 * button, two image views and one text view. inflate builds the tree, optionally attaches it to
 * the parent, and passes the root to bind. bind resolves the four children in order and calls the
 * private constructor only when all are found. Otherwise it throws a NullPointerException naming
 * the first ID that was not found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogConvertVipFailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and handed back by getRoot.
   */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVipConvertFail;

  /**
   * Declared as TextView, and bind casts the view found under iv_vip_convert_fail_hint to that
   * type.
   */
  @NonNull
  public final TextView ivVipConvertFailHint;

  private FragmentDialogConvertVipFailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnSubmit, @NonNull ImageView ivClose, @NonNull ImageView ivVipConvertFail,
      @NonNull TextView ivVipConvertFailHint) {
    this.rootLayout = rootLayout;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.ivVipConvertFail = ivVipConvertFail;
    this.ivVipConvertFailHint = ivVipConvertFailHint;
  }

  @NonNull
  public static FragmentDialogConvertVipFailBinding bind(@NonNull View view) {
    // viewId tracks the ID being looked up, so the throw below reports the first one that was
    // missing. The lookup order is btn_submit, iv_close, iv_vip_convert_fail,
    // iv_vip_convert_fail_hint.
    int viewId = ViewIds.btn_submit;
    Button btnSubmit = (Button) ViewBindings.findChildViewById(view, viewId);
    if (btnSubmit != null) {
      viewId = ViewIds.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, viewId);
      if (ivClose != null) {
        viewId = ViewIds.iv_vip_convert_fail;
        ImageView ivVipConvertFail = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivVipConvertFail != null) {
          viewId = ViewIds.iv_vip_convert_fail_hint;
          TextView ivVipConvertFailHint = (TextView) ViewBindings.findChildViewById(view, viewId);
          if (ivVipConvertFailHint != null) {
            // Runs only when all four lookups are non-null. The cast of the root view to
            // ConstraintLayout happens here.
            return new FragmentDialogConvertVipFailBinding((ConstraintLayout) view, btnSubmit,
                ivClose, ivVipConvertFail, ivVipConvertFailHint);
          }
        }
      }
    }
    // Example: if the first three views are found but iv_vip_convert_fail_hint is not, viewId
    // holds that ID and the message ends with its full resource name.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentDialogConvertVipFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_dialog_convert_vip_fail, parent, false);
    if (attachToParent) {
      // The attach happens only here, and it needs a non-null parent whenever attachToParent is
      // true.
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
