/*
 * Binds the store-location map screen's layout. inflate creates the view tree from
 * R.layout.activity_store_location_map and hands its root to bind. bind looks up the two required
 * children and wraps them, together with the root, in a holder whose fields never change. Callers
 * may either inflate a fresh tree or bind an existing root. Both paths end in bind, so a layout
 * that lacks either id fails the same way: a NullPointerException naming the missing id.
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

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityStoreLocationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMapContainer;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityStoreLocationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMapContainer, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.clMapContainer = clMapContainer;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root itself. Attaching is done separately, so a non-null
    // parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreLocationMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves this block with id still holding the failed resource,
    // so the order of checks decides which name is reported. For example, if cl_map_container
    // exists but the toolbar does not, the message names toolbar_ext_main_view.
    missingId: {
      id = R.id.cl_map_container;
      ConstraintLayout clMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMapContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when both children were found.
      return new ActivityStoreLocationMapBinding((ConstraintLayout) rootView, clMapContainer,
          toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
