/*
 * Binds the request-permission-tip dialog, four TextViews under a ConstraintLayout root. Callers
 * go through inflate, which creates the tree and calls bind, or call bind on a tree they already
 * have. bind checks tv_request, tv_tip_value, tv_title and tv_un_allow in that order. It then
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentRequestPermissionTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTipValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnAllow;

  /**
   * All arguments come from bind after its null checks, so the fields can be treated as non-null.
   */
  private DialogFragmentRequestPermissionTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRequest, @NonNull TextView tvTipValue, @NonNull TextView tvTitle,
      @NonNull TextView tvUnAllow) {
    this.rootView = rootView;
    this.tvRequest = tvRequest;
    this.tvTipValue = tvTipValue;
    this.tvTitle = tvTitle;
    this.tvUnAllow = tvUnAllow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRequestPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the addView below does the attaching when the flag is
    // true, and needs parent to be non-null then.
    View root = inflater.inflate(LayoutIds.dialog_fragment_request_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRequestPermissionTipBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id set to that lookup's id; the constructor call inside
    // is reached only when no lookup failed.
    missingId: {
      id = ViewIds.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_value;
      TextView tvTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipValue == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_un_allow;
      // tv_un_allow is the last check, so its absence is reported only when the other three views
      // are present.
      TextView tvUnAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAllow == null) {
        break missingId;
      }

      return new DialogFragmentRequestPermissionTipBinding((ConstraintLayout) rootView, tvRequest,
          tvTipValue, tvTitle, tvUnAllow);
    }
    // For example, a tree lacking only tv_un_allow gives a message ending in id/tv_un_allow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
