/*
 * Binds the child views of the fragment_dialog_checkout_order_time layout to typed, final fields.
 * inflate builds the layout tree and passes its root to bind, and bind looks up each child by ID
 * under that root. When every child is found, bind hands them to the private constructor, and
 * getRoot later returns the same root. If any child is missing, no instance is created and bind
 * throws instead.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentDialogCheckoutOrderTimeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout. A layout whose root is another type
   * fails with ClassCastException, and this happens only after all five children were found.
   */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDayContent;

  @NonNull
  public final RecyclerView rvTimeContent;

  @NonNull
  public final CustomSpaceTextView tvSure;

  @NonNull
  public final CustomSpaceTextView tvTitle;

  private FragmentDialogCheckoutOrderTimeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvDayContent,
      @NonNull RecyclerView rvTimeContent, @NonNull CustomSpaceTextView tvSure,
      @NonNull CustomSpaceTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.rvDayContent = rvDayContent;
    this.rvTimeContent = rvTimeContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogCheckoutOrderTimeBinding bind(@NonNull View view) {
    // viewId is overwritten before each lookup, so on failure it still holds the first ID that was
    // not found. For example, if iv_close is found but rv_day_content is not, the exception names
    // rv_day_content, and the later IDs are never searched.
    int viewId = ViewIds.iv_close;
    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, viewId);
    if (ivClose != null) {
      viewId = ViewIds.rv_day_content;
      RecyclerView rvDayContent = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
      if (rvDayContent != null) {
        viewId = ViewIds.rv_time_content;
        RecyclerView rvTimeContent = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (rvTimeContent != null) {
          viewId = ViewIds.tv_sure;
          CustomSpaceTextView tvSure = (CustomSpaceTextView) ViewBindings.findChildViewById(view, viewId);
          if (tvSure != null) {
            viewId = ViewIds.tv_title;
            CustomSpaceTextView tvTitle = (CustomSpaceTextView) ViewBindings.findChildViewById(view, viewId);
            if (tvTitle != null) {
              // Reached only when all five lookups return non-null. Any null falls out of the
              // nested ifs to the throw below.
              return new FragmentDialogCheckoutOrderTimeBinding((ConstraintLayout) view, ivClose,
                  rvDayContent, rvTimeContent, tvSure, tvTitle);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static FragmentDialogCheckoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. It also
    // makes inflate return the new root rather than the parent, which bind needs because it casts
    // that root and searches under it.
    View root = inflater.inflate(LayoutIds.fragment_dialog_checkout_order_time, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
