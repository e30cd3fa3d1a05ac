/*
 * Binds the nps dialog layout: inflate builds the tree from dialog_fragment_nps and hands it to
 * bind, and callers already holding a tree can call bind directly. bind resolves an ImageView, a
 * LinearLayout, three TextViews and two plain Views in a fixed order, and throws at the first one
 * that is absent. A returned binding holds only final references, and getRoot gives back the
 * ConstraintLayout root it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentNpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMustNo;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvToWant;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private DialogFragmentNpsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMustNo, @NonNull TextView tvTitleTip,
      @NonNull TextView tvToWant, @NonNull View vBottomBg, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvMustNo = tvMustNo;
    this.tvTitleTip = tvTitleTip;
    this.tvToWant = tvToWant;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes only the root's layout params; attaching is done separately
    // below, so both flag values go through the same inflate call.
    View root = inflater.inflate(LayoutIds.dialog_fragment_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNpsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor call and lands on the exception code; the
    // return is the block's only normal exit.
    missingId: {
      // Field names differ from the ids: ivClose is iv_close, llContainer is ll_container, tvMustNo is
      // tv_must_no, tvToWant is tv_to_want.
      id = ViewIds.iv_close;
      // findChildViewById looks among rootView's children, so if rootView is not a ViewGroup
      // nothing can be found and the message names iv_close.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_must_no;
      TextView tvMustNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMustNo == null) {
        break missingId;
      }

      id = ViewIds.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = ViewIds.tv_to_want;
      TextView tvToWant = ViewBindings.findChildViewById(rootView, id);
      if (tvToWant == null) {
        break missingId;
      }

      id = ViewIds.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = ViewIds.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogFragmentNpsBinding((ConstraintLayout) rootView, ivClose, llContainer, tvMustNo,
          tvTitleTip, tvToWant, vBottomBg, vTopBg);
    }
    // getResourceName turns the numeric id into package:id/name text; for a layout missing only
    // v_top_bg the message ends in id/v_top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
