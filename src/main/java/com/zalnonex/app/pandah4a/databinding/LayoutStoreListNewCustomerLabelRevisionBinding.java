/*
 * Binds a ConstraintLayout root containing an ImageView and two CustomSpaceTextView children, the
 * label and its tip. inflate creates the view tree and always passes it to bind. bind looks up the
 * three children by ID in a fixed order and throws on the first one missing. The private
 * constructor guarantees any instance holds all three non-null child views.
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

public final class LayoutStoreListNewCustomerLabelRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final CustomSpaceTextView tvLabel;

  @NonNull
  public final CustomSpaceTextView tvLabelTip;

  private LayoutStoreListNewCustomerLabelRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull CustomSpaceTextView tvLabel,
      @NonNull CustomSpaceTextView tvLabelTip) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.tvLabel = tvLabel;
    this.tvLabelTip = tvLabelTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreListNewCustomerLabelRevisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreListNewCustomerLabelRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets matching layout params. addView performs the
    // attach, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_store_list_new_customer_label_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreListNewCustomerLabelRevisionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_label;
      // Searches rootView's descendants for the ID and returns null when none matches. Setting id
      // beforehand lets the failure path know which lookup broke off.
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Checked last, so this ID is reported only when iv_label and tv_label were both found.
      id = R.id.tv_label_tip;
      CustomSpaceTextView tvLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTip == null) {
        break missingId;
      }

      return new LayoutStoreListNewCustomerLabelRevisionBinding((ConstraintLayout) rootView, ivLabel,
          tvLabel, tvLabelTip);
    }
    // Example: if iv_label and tv_label resolve but tv_label_tip does not, id is
    // R.id.tv_label_tip, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
