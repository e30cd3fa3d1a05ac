/*
 * Binds the layout_bargain_product_tab layout, which pairs two image views with a text view under
 * a ConstraintLayout root. inflate delegates to bind, and bind resolves the two images and then
 * the text, stopping at the first missing one. The fields are final and set only by the private
 * constructor, so a returned binding always refers to the views it found at bind time.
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

public final class LayoutBargainProductTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabDefault;

  @NonNull
  public final ImageView ivTabSelected;

  @NonNull
  public final TextView tvTabName;

  private LayoutBargainProductTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTabDefault, @NonNull ImageView ivTabSelected, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTabDefault = ivTabDefault;
    this.ivTabSelected = ivTabSelected;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBargainProductTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutBargainProductTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_bargain_product_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBargainProductTabBinding bind(@NonNull View rootView) {
    int id;
    // If both images are missing, the message names iv_tab_default, because it is checked first.
    missingId: {
      id = ViewIds.iv_tab_default;
      ImageView ivTabDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivTabDefault == null) {
        break missingId;
      }

      id = ViewIds.iv_tab_selected;
      ImageView ivTabSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelected == null) {
        break missingId;
      }

      id = ViewIds.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all three
      // children have already been found.
      return new LayoutBargainProductTabBinding((ConstraintLayout) rootView, ivTabDefault,
          ivTabSelected, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
