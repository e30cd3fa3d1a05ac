/*
 * Holds typed references to a ConstraintLayout root with an ImageView and a LinearLayout child.
 * inflate creates the tree and always finishes through bind, which finds each child by ID once and
 * throws if one is missing. The constructor is private, so any instance holds non-null views for
 * all fields.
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

public final class LayoutStoreListMemberLabelNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout llLabel;

  private LayoutStoreListMemberLabelNewBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutStoreListMemberLabelNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreListMemberLabelNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens via addView,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_store_list_member_label_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreListMemberLabelNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_label;
      // Searches descendants of rootView for the ID, yielding null if none matches. id is recorded
      // beforehand for the error path.
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      return new LayoutStoreListMemberLabelNewBinding((ConstraintLayout) rootView, ivLabel,
          llLabel);
    }
    // Example: with iv_label present but ll_label absent, id is R.id.ll_label, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
