/*
 * Provides typed fields for the look convert code dialog layout: a close image, a
 * CustomSpaceTextView and a title text under a ConstraintLayout root. inflate inflates the layout
 * resource and runs the result through bind. bind verifies the three children in declaration order
 * and builds the binding only when all are present. The first missing id goes into the
 * NullPointerException that bind throws.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogLookConvertCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomSpaceTextView tvLook;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogLookConvertCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull CustomSpaceTextView tvLook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLookConvertCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below runs only when attachToParent
    // is true, and it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_dialog_look_convert_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLookConvertCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to one shared throw, and id tells that throw
    // which view was absent.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_look;
      // The lookup result is typed as CustomSpaceTextView, so the view found under tv_look must be
      // that class or a subclass. If it is not, a ClassCastException is thrown rather than the
      // missing-view error.
      CustomSpaceTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new FragmentDialogLookConvertCodeBinding((ConstraintLayout) rootView, ivClose, tvLook,
          tvTitle);
    }
    // Only a break reaches this throw. If iv_close is the missing view, its resource name appears
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
