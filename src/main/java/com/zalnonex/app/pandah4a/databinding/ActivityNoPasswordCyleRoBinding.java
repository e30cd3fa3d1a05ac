/*
 * Gives typed access to the two required children, a RecyclerView and a toolbar, of the layout
 * LayoutIds.activity_no_password_pay_setting, which is inflated here under a binding class with a
 * different name. inflate builds the tree and always ends in bind. bind checks the list first and
 * the toolbar second, then returns a binding or throws with the first missing ID.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityNoPasswordCyleRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPayNoPasswordSetting;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityNoPasswordCyleRoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvPayNoPasswordSetting, @NonNull ToolbarExt toolbarExtMainView) {
    this.rootLayout = rootLayout;
    this.rvPayNoPasswordSetting = rvPayNoPasswordSetting;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNoPasswordCyleRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is activity_no_password_pay_setting. It is attached to parent only
    // when attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.activity_no_password_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoPasswordCyleRoBinding bind(@NonNull View rootView) {
    // Keeps the ID under test so a break leaves the missing view's ID for the message below.
    int id;
    missingId: {
      id = ViewIds.rv_pay_no_password_setting;
      RecyclerView rvPayNoPasswordSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvPayNoPasswordSetting == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even if both
      // children were found.
      return new ActivityNoPasswordCyleRoBinding((ConstraintLayout) rootView, rvPayNoPasswordSetting,
          toolbarExtMainView);
    }
    // Maps the failed ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
