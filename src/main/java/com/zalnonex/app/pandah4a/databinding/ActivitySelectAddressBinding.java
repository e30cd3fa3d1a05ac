/*
 * Gives typed access to the select-address screen's view tree. Both inflate overloads build
 * R.layout.activity_select_address, and both end in bind. bind looks up five required children by
 * id, in a fixed order, and passes them to the private constructor. The caller gets either a
 * binding whose five fields are all non-null, or a NullPointerException naming the first id that
 * could not be found. getRoot hands back the ConstraintLayout at the top of the tree.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flDeliveryContainer;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvSearchOrCancel;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null. The final fields are set once here and never reassigned.
   */
  private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout flDeliveryContainer,
      @NonNull FrameLayout flSearchContainer, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvSearchOrCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flDeliveryContainer = flDeliveryContainer;
    this.flSearchContainer = flSearchContainer;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvSearchOrCancel = tvSearchOrCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a parent and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below. This keeps
    // root as the inflated layout rather than the parent that LayoutInflater returns when it
    // attaches. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true. Otherwise this call
      // throws NullPointerException and no binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its id.
    int id;
    // After each break, id still holds the lookup that failed. For example, if et_search is found
    // but fl_delivery_container is not, id equals R.id.fl_delivery_container at the throw, and the
    // three later ids are never searched.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_delivery_container;
      FrameLayout flDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.tv_search_or_cancel;
      TextView tvSearchOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOrCancel == null) {
        break missingId;
      }

      // This line is reached only when all five lookups return a view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySelectAddressBinding((ConstraintLayout) rootView, etSearch,
          flDeliveryContainer, flSearchContainer, toolbarExtMainView, tvSearchOrCancel);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows, for example, id/fl_delivery_container rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
