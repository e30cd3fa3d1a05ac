/*
 * Binds the checkout newcomer error tip layout to its root and two CustomSpaceTextView fields.
 * inflate inflates the layout and passes the root to bind. bind must find both views before the
 * private constructor runs.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Typed references to the checkout newcomer error tvTip dialog. Both views are CustomSpaceTextView.
 */
public final class FragmentDialogCheckOutNewcomerErrorTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSpaceTextView tvClose;

  @NonNull
  public final CustomSpaceTextView tvTip;

  private FragmentDialogCheckOutNewcomerErrorTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSpaceTextView tvClose, @NonNull CustomSpaceTextView tvTip) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCheckOutNewcomerErrorTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent only supplies layout params. The root is added below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_dialog_check_out_newcomer_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvClose, then tvTip, and names the first one missing. The root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentDialogCheckOutNewcomerErrorTipBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.tv_close;
      // Both lookups are assigned to CustomSpaceTextView, so a plain TextView under either id
      // throws ClassCastException instead of being reported as missing.
      CustomSpaceTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both views are found.
      return new FragmentDialogCheckOutNewcomerErrorTipBinding((ConstraintLayout) rootView, tvClose,
          tvTip);
    }
    // Example: a tree with tv_close but no tv_tip reaches this line with id equal to tv_tip's id,
    // so the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
