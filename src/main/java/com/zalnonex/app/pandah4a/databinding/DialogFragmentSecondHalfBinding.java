/*
 * Gives typed access to the two image views of the dialog_fragment_second_half layout, whose root
 * is a ConstraintLayout. Both inflate methods lead into bind, which resolves iv_close and then
 * iv_second_half. It builds the binding only when both exist, so the public fields are never null.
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

public final class DialogFragmentSecondHalfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSecondHalf;

  private DialogFragmentSecondHalfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSecondHalf) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSecondHalf = ivSecondHalf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSecondHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no layout params from the XML and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSecondHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView rather than by the inflater, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_second_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSecondHalfBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_second_half;
      ImageView ivSecondHalf = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondHalf == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new DialogFragmentSecondHalfBinding((ConstraintLayout) rootView, ivClose,
          ivSecondHalf);
    }
    // If iv_close is missing, id is still R.id.iv_close at this point, so the message names
    // iv_close and iv_second_half is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
