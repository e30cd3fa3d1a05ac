/*
 * Binds the five required views of the activity_guide_ad layout, an image, three TextViews and a
 * plain View, under a ConstraintLayout root. inflate creates the tree and passes its top view to
 * bind, which looks up each child in order and either builds the binding or throws, naming the
 * first id it could not find.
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

public final class ActivityGuideAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vJump;

  /**
   * Private; bind is the only caller and passes views by position. tvJump, tvSkip and tvTip share
   * a type, so their order here and in bind must agree.
   */
  private ActivityGuideAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvJump, @NonNull TextView tvSkip, @NonNull TextView tvTip,
      @NonNull View vJump) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvJump = tvJump;
    this.tvSkip = tvSkip;
    this.tvTip = tvTip;
    this.vJump = vJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root; attaching, if
    // asked for, follows and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_guide_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the error code below; id then holds the failing
    // lookup, for example ViewIds.tv_skip when only iv_image and tv_jump were found.
    missingId: {
      id = ViewIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = ViewIds.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.v_jump;
      View vJump = ViewBindings.findChildViewById(rootView, id);
      if (vJump == null) {
        break missingId;
      }

      return new ActivityGuideAdBinding((ConstraintLayout) rootView, ivImage, tvJump, tvSkip,
          tvTip, vJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
