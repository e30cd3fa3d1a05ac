/*
 * Binds the layout_card_info_empty_view layout, a ConstraintLayout root with one image and one
 * error text. inflate creates the tree, adds it to parent only when asked, and calls bind. bind
 * requires both children, found by id below the root, before it builds the holder.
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

public final class LayoutCardInfoEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyRedApplianceStore;

  @NonNull
  public final TextView tvError;

  private LayoutCardInfoEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyRedApplianceStore, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivEmptyRedApplianceStore = ivEmptyRedApplianceStore;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardInfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardInfoEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while the
    // addView below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.layout_card_info_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardInfoEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first, so if both children are absent the exception names
    // iv_empty_red_appliance_store.
    missingId: {
      id = R.id.iv_empty_red_appliance_store;
      ImageView ivEmptyRedApplianceStore = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyRedApplianceStore == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutCardInfoEmptyViewBinding((ConstraintLayout) rootView,
          ivEmptyRedApplianceStore, tvError);
    }
    // The id is turned into its resource name so the exception message is readable, for example
    // ending in id/tv_error when only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
