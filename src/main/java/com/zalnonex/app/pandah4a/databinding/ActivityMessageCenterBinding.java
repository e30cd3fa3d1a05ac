/*
 * Gives typed access to the views of LayoutIds.activity_message_center through public final
 * fields. inflate builds the view tree and passes its root to bind. bind looks up six required
 * children by ID in a fixed order, and the first one it cannot find stops the search with an
 * exception that names that ID. An instance is created only after every lookup succeeds, and its
 * fields never change afterwards.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clOpenNotificationHint;

  @NonNull
  public final ImageView ivOpenNotificationNegative;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView tvOpenNotificationHint;

  @NonNull
  public final TextView tvOpenNotificationPositive;

  /**
   * Private so that instances come only from bind, after all six views have been found.
   */
  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clOpenNotificationHint, @NonNull ImageView ivOpenNotificationNegative,
      @NonNull RecyclerView rvContent, @NonNull ToolbarExt toolbar, @NonNull TextView tvOpenNotificationHint,
      @NonNull TextView tvOpenNotificationPositive) {
    this.rootLayout = rootLayout;
    this.clOpenNotificationHint = clOpenNotificationHint;
    this.ivOpenNotificationNegative = ivOpenNotificationNegative;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvOpenNotificationHint = tvOpenNotificationHint;
    this.tvOpenNotificationPositive = tvOpenNotificationPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout parameters
    // without attaching it; the next line attaches it when asked. parent may be null only when
    // attachToParent is false, because addView is then called on it.
    View root = inflater.inflate(LayoutIds.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed, which the code after the block reports.
    int id;
    missingId: {
      id = ViewIds.cl_open_notification_hint;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID.
      ConstraintLayout clOpenNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (clOpenNotificationHint == null) {
        break missingId;
      }

      id = ViewIds.iv_open_notification_negative;
      ImageView ivOpenNotificationNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNotificationNegative == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_open_notification_hint;
      TextView tvOpenNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotificationHint == null) {
        break missingId;
      }

      id = ViewIds.tv_open_notification_positive;
      TextView tvOpenNotificationPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotificationPositive == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView,
          clOpenNotificationHint, ivOpenNotificationNegative, rvContent, toolbar, tvOpenNotificationHint, tvOpenNotificationPositive);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing rv_content yields a message that ends in that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
