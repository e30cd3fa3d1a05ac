/*
 * Wraps a ConstraintLayout root with an ImageView and a LinearLayout child as typed fields.
 * inflate builds the tree and always delegates to bind, which resolves each child by ID exactly
 * once and fails fast on any gap. The constructor is private, so every instance has all views
 * present.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class LayoutStoreListMemberLabelTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llLabel;

  private LayoutStoreListMemberLabelTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull LinearLayout llLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.llLabel = llLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreListMemberLabelTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreListMemberLabelTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. Attaching is done by addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_list_member_label_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreListMemberLabelTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_label;
      // Finds the view with this ID among rootView's descendants, or null if absent. id is set
      // first so the error path can name it.
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      return new LayoutStoreListMemberLabelTestBinding((ConstraintLayout) rootView, ivLabel,
          llLabel);
    }
    // Example: if iv_label exists but ll_label does not, id is R.id.ll_label, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
