/*
 * Holds typed references to a ConstraintLayout root and its ImageView and CustomSpaceTextView
 * children. inflate builds the view tree and always hands it to bind, which looks up each child by
 * ID once. Later code then reads the fields instead of searching the tree again. The constructor
 * is private, so a binding exists only after bind has found every required child.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutStoreListActivityLabelNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final CustomSpaceTextView tvLabel;

  private LayoutStoreListActivityLabelNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull CustomSpaceTextView tvLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreListActivityLabelNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreListActivityLabelNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_store_list_activity_label_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreListActivityLabelNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_label;
      // Searches the descendants of rootView for the ID and yields null if it is absent. id is set
      // before each search so the failure path knows which view was missing.
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutStoreListActivityLabelNewBinding((ConstraintLayout) rootView, ivLabel,
          tvLabel);
    }
    // Example: if iv_label is found but tv_label is not, id still holds R.id.tv_label. The message
    // then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
