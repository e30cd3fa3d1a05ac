/*
 * Binds the point pay-success layout, tracking a RecyclerView and a toolbar in typed fields.
 * inflate builds the tree and calls bind. bind checks rv_pay_success first and then
 * toolbar_ext_main_view, and throws on the first one it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityPointPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaySuccess;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityPointPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPaySuccess, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvPaySuccess = rvPaySuccess;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_pay_success, parent, false);
    // Attaching is a separate step after inflating with attachToRoot false; a true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_pay_success;
      // If both views are missing, the exception names rv_pay_success, because it is checked
      // first.
      RecyclerView rvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (rvPaySuccess == null) {
        break missingId;
      }

      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // both lookups have succeeded.
      return new ActivityPointPaySuccessBinding((ConstraintLayout) rootView, rvPaySuccess,
          toolbarExtMainView);
    }
    // id still holds the id that failed to resolve, and it is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
