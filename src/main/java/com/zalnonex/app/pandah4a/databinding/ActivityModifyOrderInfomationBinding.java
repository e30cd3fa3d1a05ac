/*
 * Gives typed access to the views of LayoutIds.activity_modify_order_infomation: a ComposeView
 * host, a toolbar and an instruction text under a ConstraintLayout root. inflate produces the tree
 * and passes it to bind. bind finds each child by ID in field order and either returns a complete
 * binding or throws, naming the first ID that is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityModifyOrderInfomationBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView cvModifyContent;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvModifyInstructions;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ActivityModifyOrderInfomationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView cvModifyContent, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvModifyInstructions) {
    this.rootLayout = rootLayout;
    this.cvModifyContent = cvModifyContent;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvModifyInstructions = tvModifyInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityModifyOrderInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters, and
    // attachToParent decides whether addView follows. That call needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_modify_order_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderInfomationBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported after the labeled block.
    int id;
    missingId: {
      id = ViewIds.cv_modify_content;
      // cvModifyContent is found by ID like the plain views; bind does nothing more with it.
      ComposeView cvModifyContent = ViewBindings.findChildViewById(rootView, id);
      if (cvModifyContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_modify_instructions;
      TextView tvModifyInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyInstructions == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityModifyOrderInfomationBinding((ConstraintLayout) rootView, cvModifyContent,
          toolbarExtMainView, tvModifyInstructions);
    }
    // Converts the failed numeric ID to its resource name so the exception shows a readable
    // identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
