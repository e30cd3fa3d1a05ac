/*
 * Inflates or binds the layout_empty_store_list layout, whose root is a ConstraintLayout,
 * resolving one image view and one text view. Both inflate overloads delegate to bind. bind
 * reports the first absent id by name before any instance is built.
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

public final class LayoutEmptyStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyRedApplianceStore;

  @NonNull
  public final TextView tvTip;

  private LayoutEmptyStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyRedApplianceStore, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivEmptyRedApplianceStore = ivEmptyRedApplianceStore;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind. When
    // attachToParent is true the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_empty_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStoreListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_empty_red_appliance_store;
      ImageView ivEmptyRedApplianceStore = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyRedApplianceStore == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LayoutEmptyStoreListBinding((ConstraintLayout) rootView, ivEmptyRedApplianceStore,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
