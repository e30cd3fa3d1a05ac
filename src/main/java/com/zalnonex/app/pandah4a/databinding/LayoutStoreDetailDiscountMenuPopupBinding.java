/*
 * Binds the popup layout layout_store_detail_discount_menu_popup, exposing its ImageView and
 * TextView over a ConstraintLayout root. inflate inflates the tree detached, optionally adds the
 * result to parent, then calls bind. bind checks both ids and fails with the resource name of the
 * first one missing.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreDetailDiscountMenuPopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivLeftLight;

  public final TextView tvLight;

  private LayoutStoreDetailDiscountMenuPopupBinding(ConstraintLayout rootView, ImageView ivLeftLight,
      TextView tvLight) {
    this.rootView = rootView;
    this.ivLeftLight = ivLeftLight;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailDiscountMenuPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the result
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailDiscountMenuPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent's layout params available to the root while leaving
    // the attach to the check below.
    View root = inflater.inflate(R.layout.layout_store_detail_discount_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailDiscountMenuPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_left_light;
      ImageView ivLeftLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLight == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new LayoutStoreDetailDiscountMenuPopupBinding((ConstraintLayout) rootView, ivLeftLight,
          tvLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
