/*
 * Exposes the three text views of the invitation tips dialog layout, found under its
 * ConstraintLayout root. inflate produces the view tree from the layout resource and returns
 * whatever bind builds from it. bind checks that tv_agree, tv_content and tv_refuse all exist, in
 * that order, before it builds the object. When one is missing, it throws a NullPointerException
 * naming that id.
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

public final class FragmentDialogInvitationTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefuse;

  private FragmentDialogInvitationTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInvitationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToParent true the root is added
    // below, and a null parent then throws.
    View root = inflater.inflate(LayoutIds.fragment_dialog_invitation_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInvitationTipsBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves behind exactly the id the error should
    // report.
    missingId: {
      id = ViewIds.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_refuse is looked up last, so it is reported only when the other two were found.
      id = ViewIds.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type raises a ClassCastException
      // at this point.
      return new FragmentDialogInvitationTipsBinding((ConstraintLayout) rootView, tvAgree, tvContent,
          tvRefuse);
    }
    // The message uses the resource name of the missing id rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
