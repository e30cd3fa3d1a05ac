/*
 * Binds a ConstraintLayout-rooted layout containing a LinearLayout, a CustomSpaceTextView and a
 * plain View. inflate defers to bind, which resolves the three children in order. It either builds
 * the binding or throws with the first absent child's resource name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

/**
 * A view binding for {@link R.layout#item_recycler_group_service_staff} resource layout file.
 */
public final class ItemRecyclerGroupServiceStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomSpaceTextView tvModuleName;

  /**
   * Typed as plain View, so any view class under v_line is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  private ItemRecyclerGroupServiceStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull CustomSpaceTextView tvModuleName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvModuleName = tvModuleName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerGroupServiceStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerGroupServiceStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. addView below attaches the root and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_group_service_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerGroupServiceStaffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Setting id before each lookup lets the shared throw below name the failing child. A
      // missing ll_content gives a message ending in package:id/ll_content.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      CustomSpaceTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // findChildViewById searches only below rootView, so a v_line ID on the root itself would
      // not be found.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached when all three lookups succeed; the ConstraintLayout cast is the last check.
      return new ItemRecyclerGroupServiceStaffBinding((ConstraintLayout) rootView, llContent,
          tvModuleName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
