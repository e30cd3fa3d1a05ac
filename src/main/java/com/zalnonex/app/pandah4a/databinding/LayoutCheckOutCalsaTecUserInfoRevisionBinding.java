/*
 * Binds a ConstraintLayout-rooted layout that holds an arrow image and a phone text view. inflate
 * creates the root and delegates to bind. bind casts the root and looks up each required child by
 * id. It either builds the binding or throws an exception that names the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class LayoutCheckOutCalsaTecUserInfoRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomSpaceTextView tvUserPhone;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  private LayoutCheckOutCalsaTecUserInfoRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CustomSpaceTextView tvUserPhone,
      @NonNull ConstraintLayout userInfoLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.tvUserPhone = tvUserPhone;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutCalsaTecUserInfoRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_check_out_take_self_user_info_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutCalsaTecUserInfoRevisionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // userInfoLayout is the root itself, not a child. This cast runs before any lookup, so a
      // root of the wrong type throws ClassCastException rather than the missing-view error.
      ConstraintLayout userInfoLayout = (ConstraintLayout) rootView;

      id = ViewIds.iv_arrow;
      // Children are checked in this order, so if both are absent only iv_arrow is reported.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ViewIds.tv_user_phone;
      CustomSpaceTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new LayoutCheckOutCalsaTecUserInfoRevisionBinding((ConstraintLayout) rootView, arrowImage,
          tvUserPhone, userInfoLayout);
    }
    // id still holds the last id assigned before the break. For example, a layout lacking
    // tv_user_phone reaches here with id equal to ViewIds.tv_user_phone, and getResourceName turns
    // it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
