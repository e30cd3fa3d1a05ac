/*
 * Binds the task section layout. Its only looked-up child is v_line, and the root also serves as
 * the container field. inflate creates the view from LayoutIds.layout_widget_order_detail_task and
 * delegates to bind.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutWidgetOrderDetailTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View vLine;

  private LayoutWidgetOrderDetailTaskBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetOrderDetailTaskBinding bind(@NonNull View rootView) {
    // container is the root cast once, before the lookup, so a root that is not a ConstraintLayout
    // throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // With only one lookup, the exception below can only name v_line.
      id = ViewIds.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutWidgetOrderDetailTaskBinding((ConstraintLayout) rootView, container, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidgetOrderDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually when attachToParent is true, so true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_widget_order_detail_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
