/*
 * Wraps R.layout.layout_empty_red_appliance_store, exposing an image child and the tvTip text
 * child alongside the root. inflate builds the tree and delegates to bind. bind searches under the
 * root for each child id in turn. It throws a NullPointerException carrying the resource name of
 * the first id not found. On success it returns a new holder, so every call yields a separate
 * instance.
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

public final class LayoutEmptyRedApplianceStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyRedApplianceStore;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so a holder is only built by bind after both lookups succeed.
   */
  private LayoutEmptyRedApplianceStoreBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutEmptyRedApplianceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRedApplianceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root comes back rather than the parent. Any
    // attaching is done manually below.
    View root = inflater.inflate(R.layout.layout_empty_red_appliance_store, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRedApplianceStoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Because the image is looked up first, it is the one named when both views are missing.
      id = R.id.iv_empty_red_appliance_store;
      ImageView ivEmptyRedApplianceStore = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyRedApplianceStore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutEmptyRedApplianceStoreBinding((ConstraintLayout) rootView,
          ivEmptyRedApplianceStore, tvTip);
    }
    // Resolves the id held at the break into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
