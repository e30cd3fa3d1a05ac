/*
 * Holds typed references to the views of a loading-failure layout: a retry button, a back button,
 * an error image and an error tip. bind looks up each required child under the given root, and the
 * private constructor stores them only after all of them are found. The root ConstraintLayout is
 * also exposed as progressLayout, so getRoot() and progressLayout are the same object. If any
 * lookup returns null, bind stops there and throws, naming the missing resource, so it never
 * returns a partly filled binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutLoadingFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoadingFailAgain;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView tvNetErrorTip;

  private LayoutLoadingFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoadingFailAgain, @NonNull ImageButton imgBtnBack,
      @NonNull ImageView ivNetError, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView tvNetErrorTip) {
    this.rootView = rootView;
    this.btnLoadingFailAgain = btnLoadingFailAgain;
    this.imgBtnBack = imgBtnBack;
    this.ivNetError = ivNetError;
    this.progressLayout = progressLayout;
    this.tvNetErrorTip = tvNetErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingFailBinding bind(@NonNull View view) {
    // id is reassigned before each lookup, so after any break it still holds the ID of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; only the code
    // after the block, which builds the error message, runs.
    missingId: {
      id = ViewIds.btn_loading_fail_again;
      Button btnLoadingFailAgain = ViewBindings.findChildViewById(view, id);
      if (btnLoadingFailAgain == null) {
        break missingId;
      }

      id = ViewIds.img_btn_back;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(view, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = ViewIds.iv_net_error;
      ImageView ivNetError = ViewBindings.findChildViewById(view, id);
      if (ivNetError == null) {
        break missingId;
      }

      // No lookup happens here. The root itself is cast, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-ID error.
      ConstraintLayout progressLayout = (ConstraintLayout) view;

      id = ViewIds.tv_net_error_tip;
      TextView tvNetErrorTip = ViewBindings.findChildViewById(view, id);
      if (tvNetErrorTip == null) {
        break missingId;
      }

      return new LayoutLoadingFailBinding((ConstraintLayout) view, btnLoadingFailAgain, imgBtnBack,
          ivNetError, progressLayout, tvNetErrorTip);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no matching resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
