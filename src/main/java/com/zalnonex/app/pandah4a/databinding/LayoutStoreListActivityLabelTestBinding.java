/*
 * Gives typed access to a ConstraintLayout root holding an ImageView and a CustomSpaceTextView.
 * Both inflate overloads finish in bind, which resolves each child by ID a single time and fails
 * fast if one is absent. Because the constructor is private, every instance carries non-null
 * references to all three views.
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

public final class LayoutStoreListActivityLabelTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final CustomSpaceTextView tvLabel;

  private LayoutStoreListActivityLabelTestBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutStoreListActivityLabelTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreListActivityLabelTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The
    // explicit addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_list_activity_label_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreListActivityLabelTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_label;
      // Children are checked in a fixed order, iv_label then tv_label. If both are missing, the
      // exception names iv_label, because the first failed lookup exits the block.
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutStoreListActivityLabelTestBinding((ConstraintLayout) rootView, ivLabel,
          tvLabel);
    }
    // id holds whichever ID failed last, so the message names the exact missing view, for example
    // tv_label when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
