/*
 * Holds typed references to the views of the activity_logoff layout under a ConstraintLayout root.
 * inflate builds the tree and defers to bind, which resolves eight ids one after another. bind
 * either returns a fully populated binding whose fields never change or throws, naming the first
 * absent id. Callers use getRoot() as the content view and read the public final fields
 * afterwards; no view is looked up again later.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layer is the ConstraintLayout helper that groups the views it references; here it is looked up
   * like any other child.
   */
  @NonNull
  public final Layer lAccountLogoff;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvAccountLogoffAccount;

  @NonNull
  public final TextView tvAccountLogoffConfirm;

  @NonNull
  public final TextView tvAccountLogoffConfirmContent;

  @NonNull
  public final TextView tvAccountLogoffDesc;

  @NonNull
  public final TextView tvAccountLogoffTipsTitle;

  /**
   * Declared as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vAccountLogoffSplit;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityLogoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer lAccountLogoff, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvAccountLogoffAccount, @NonNull TextView tvAccountLogoffConfirm,
      @NonNull TextView tvAccountLogoffConfirmContent, @NonNull TextView tvAccountLogoffDesc,
      @NonNull TextView tvAccountLogoffTipsTitle, @NonNull View vAccountLogoffSplit) {
    this.rootView = rootView;
    this.lAccountLogoff = lAccountLogoff;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvAccountLogoffAccount = tvAccountLogoffAccount;
    this.tvAccountLogoffConfirm = tvAccountLogoffConfirm;
    this.tvAccountLogoffConfirmContent = tvAccountLogoffConfirmContent;
    this.tvAccountLogoffDesc = tvAccountLogoffDesc;
    this.tvAccountLogoffTipsTitle = tvAccountLogoffTipsTitle;
    this.vAccountLogoffSplit = vAccountLogoffSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the explicit addView below rather than by the inflater, so the
    // returned root is always the freshly inflated view; with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: every failed lookup breaks to the shared error path
    // after the block, and reaching the return means all eight views exist.
    missingId: {
      id = R.id.l_account_logoff;
      Layer lAccountLogoff = ViewBindings.findChildViewById(rootView, id);
      if (lAccountLogoff == null) {
        break missingId;
      }

      // The same id appears in other bindings here, but the lookup only searches beneath this
      // rootView, so only this layout's toolbar is found.
      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_account_logoff_account;
      TextView tvAccountLogoffAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoffAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_logoff_confirm;
      TextView tvAccountLogoffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoffConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_logoff_confirm_content;
      TextView tvAccountLogoffConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoffConfirmContent == null) {
        break missingId;
      }

      id = R.id.tv_account_logoff_desc;
      TextView tvAccountLogoffDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoffDesc == null) {
        break missingId;
      }

      id = R.id.tv_account_logoff_tips_title;
      TextView tvAccountLogoffTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogoffTipsTitle == null) {
        break missingId;
      }

      id = R.id.v_account_logoff_split;
      View vAccountLogoffSplit = ViewBindings.findChildViewById(rootView, id);
      if (vAccountLogoffSplit == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // ConstraintLayout throws a ClassCastException instead of the missing-id error.
      return new ActivityLogoffBinding((ConstraintLayout) rootView, lAccountLogoff,
          toolbarExtMainView, tvAccountLogoffAccount, tvAccountLogoffConfirm,
          tvAccountLogoffConfirmContent, tvAccountLogoffDesc, tvAccountLogoffTipsTitle,
          vAccountLogoffSplit);
    }
    // getResourceName yields the qualified entry name, so a missing divider gives a message ending
    // in id/v_account_logoff_split.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
