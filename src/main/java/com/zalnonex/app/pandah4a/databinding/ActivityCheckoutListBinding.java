/*
 * Holds typed references to the checkout list screen, a RelativeLayout root with a RecyclerView
 * and a toolbar. inflate creates the tree from the layout resource and hands it to bind. bind
 * finds both children by id and throws, naming the id, if either is missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityCheckoutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvCheckoutList;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityCheckoutListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCheckoutList, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootLayout = rootView;
    this.rvCheckoutList = rvCheckoutList;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCheckoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false; with true, addView is called on it
   * directly and throws NullPointerException.
   */
  @NonNull
  public static ActivityCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_checkout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rv_checkout_list is absent, the toolbar is never looked up and the message names
    // rv_checkout_list.
    missingId: {
      id = ViewIds.rv_checkout_list;
      RecyclerView rvCheckoutList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityCheckoutListBinding((RelativeLayout) rootView, rvCheckoutList, toolbarExtMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
