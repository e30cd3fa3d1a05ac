/*
 * Binds the newcomer red prompt success dialog layout: a ConstraintLayout root with two
 * containers, a close ImageView, a RecyclerView and two text views of the app's
 * CustomSpaceTextView type. inflate produces the view tree. bind finds each child by id in
 * declaration order and builds the binding only if all six exist; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogNewcomerRedPromptSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * tvTip and tvUse are both typed as CustomSpaceTextView, so the tv_tip and tv_use elements in
   * the layout must be that class; otherwise the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomSpaceTextView tvTip;

  @NonNull
  public final CustomSpaceTextView tvUse;

  private FragmentDialogNewcomerRedPromptSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvContent,
      @NonNull CustomSpaceTextView tvTip, @NonNull CustomSpaceTextView tvUse) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvTip = tvTip;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNewcomerRedPromptSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly; parent only lends layout params, and the
    // explicit addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_newcomer_red_prompt_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNewcomerRedPromptSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a null result breaks out with id still naming the
    // absent view; for example, a layout lacking tv_tip but having tv_use reports tv_tip.
    missingId: {
      id = ViewIds.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.tv_use;
      CustomSpaceTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new FragmentDialogNewcomerRedPromptSuccessBinding((ConstraintLayout) rootView, clContent,
          clTitle, ivClose, rvContent, tvTip, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
