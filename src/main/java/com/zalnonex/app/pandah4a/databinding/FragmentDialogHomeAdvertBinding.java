/*
 * Wraps the home advert dialog layout in an object with typed fields for its two image views.
 * inflate inflates the layout resource and always passes the result through bind. bind then checks
 * that both children exist before it builds the instance. Callers show the tree through getRoot
 * and reach the children through the public fields.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binds the fragment_dialog_home_advert layout. Its root is a ConstraintLayout holding ivAdvertImage
 * and ivClose.
 */
public final class FragmentDialogHomeAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvertImage;

  @NonNull
  public final ImageView ivClose;

  private FragmentDialogHomeAdvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvertImage, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdvertImage = ivAdvertImage;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHomeAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce suitable layout params; attachment
    // happens separately below, and only on request.
    View root = inflater.inflate(LayoutIds.fragment_dialog_home_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHomeAdvertBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the throw after the block can name whichever view was not
    // found.
    int id;
    missingId: {
      // ivAdvertImage is looked up under the id iv_advert_image, so the field name and the id
      // differ.
      id = ViewIds.iv_advert_image;
      ImageView ivAdvertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertImage == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the error names iv_advert_image rather than
      // iv_close.
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws a ClassCastException after
      // both lookups succeed.
      return new FragmentDialogHomeAdvertBinding((ConstraintLayout) rootView, ivAdvertImage, ivClose);
    }
    // Only a break from the block reaches this line; the numeric id is turned into its resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
