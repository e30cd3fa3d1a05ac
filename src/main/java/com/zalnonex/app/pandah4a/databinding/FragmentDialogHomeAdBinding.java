/*
 * Gives typed access to the home ad dialog layout: two images and a tip text under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up the three
 * children in declaration order, returns a binding only when all are present, and otherwise throws
 * a NullPointerException naming the first missing id.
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

public final class FragmentDialogHomeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeAdBg;

  @NonNull
  public final ImageView ivHomeAdClose;

  @NonNull
  public final TextView tvHomeAdTip;

  private FragmentDialogHomeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeAdBg, @NonNull ImageView ivHomeAdClose,
      @NonNull TextView tvHomeAdTip) {
    this.rootView = rootView;
    this.ivHomeAdBg = ivHomeAdBg;
    this.ivHomeAdClose = ivHomeAdClose;
    this.tvHomeAdTip = tvHomeAdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. The root is added to the
    // parent only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(LayoutIds.fragment_dialog_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHomeAdBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit to the shared throw, while id keeps
    // the id being searched at that moment.
    missingId: {
      id = ViewIds.iv_home_ad_bg;
      ImageView ivHomeAdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAdBg == null) {
        break missingId;
      }

      id = ViewIds.iv_home_ad_close;
      ImageView ivHomeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAdClose == null) {
        break missingId;
      }

      id = ViewIds.tv_home_ad_tip;
      TextView tvHomeAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentDialogHomeAdBinding((ConstraintLayout) rootView, ivHomeAdBg, ivHomeAdClose,
          tvHomeAdTip);
    }
    // The message carries the resource name of the first missing id, for example iv_home_ad_close
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
