/*
 * Gives typed access to an ImageView and three TextViews in the
 * fragment_dialog_app_evaluation_tips layout under a ConstraintLayout root. inflate builds the
 * tree and hands it to bind. bind finds the four children in field order and builds the binding
 * only if each is present; the first one missing ends bind with a NullPointerException naming its
 * id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogAppEvaluationTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogAppEvaluationTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull TextView tvCancel, @NonNull TextView tvEvaluation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvCancel = tvCancel;
    this.tvEvaluation = tvEvaluation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAppEvaluationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the addView below performs any attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_dialog_app_evaluation_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAppEvaluationTipsBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_app_icon;
      // The search runs over the root's children and their subtrees, so an id set on the root
      // itself would not match.
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_evaluation;
      TextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // Here iv_app_icon, tv_cancel and tv_evaluation were all found, so the message names
        // tv_title.
        break missingId;
      }

      // The cast to ConstraintLayout follows all lookups, so a root of another type throws
      // ClassCastException only when no child is missing.
      return new FragmentDialogAppEvaluationTipsBinding((ConstraintLayout) rootView, ivAppIcon,
          tvCancel, tvEvaluation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
