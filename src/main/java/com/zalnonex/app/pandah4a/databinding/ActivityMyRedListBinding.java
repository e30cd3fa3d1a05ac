/*
 * Gives typed access to ten required views of LayoutIds.activity_my_red_list, among them a
 * notification-hint group, three invite images, a refreshable list and a toolbar. inflate builds
 * the tree and passes it to bind. bind resolves the views one by one in declaration order, and any
 * absence stops it with an exception naming that ID, so a binding never holds a partial set of
 * views. All fields are final and set only through the private constructor.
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

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityMyRedListBinding implements ViewBinding {
  /**
   * Private root of the tree, reached through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clOpenNotificationHint;

  @NonNull
  public final ImageView ivInviteClose;

  @NonNull
  public final ImageView ivInviteExpandIcon;

  @NonNull
  public final ImageView ivInviteIcon;

  @NonNull
  public final ImageView ivOpenNotificationNegative;

  @NonNull
  public final RecyclerView rvRedList;

  @NonNull
  public final SmartRefreshLayout4PreLoad srlRedList;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvOpenNotificationHint;

  @NonNull
  public final TextView tvOpenNotificationPositive;

  /**
   * Eleven arguments are matched by position. Swapping two of the same type, such as the
   * ImageViews, would compile but bind the wrong views.
   */
  private ActivityMyRedListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clOpenNotificationHint, @NonNull ImageView ivInviteClose,
      @NonNull ImageView ivInviteExpandIcon, @NonNull ImageView ivInviteIcon, @NonNull ImageView ivOpenNotificationNegative,
      @NonNull RecyclerView rvRedList, @NonNull SmartRefreshLayout4PreLoad srlRedList,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvOpenNotificationHint, @NonNull TextView tvOpenNotificationPositive) {
    this.rootLayout = rootLayout;
    this.clOpenNotificationHint = clOpenNotificationHint;
    this.ivInviteClose = ivInviteClose;
    this.ivInviteExpandIcon = ivInviteExpandIcon;
    this.ivInviteIcon = ivInviteIcon;
    this.ivOpenNotificationNegative = ivOpenNotificationNegative;
    this.rvRedList = rvRedList;
    this.srlRedList = srlRedList;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvOpenNotificationHint = tvOpenNotificationHint;
    this.tvOpenNotificationPositive = tvOpenNotificationPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. addView runs only when
    // attachToParent is set, and a null parent then fails.
    View root = inflater.inflate(LayoutIds.activity_my_red_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRedListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies exactly the view that could not be
    // found.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported ID when several views are absent.
      // For example, if both iv_invite_close and rv_red_list are missing, the message names
      // iv_invite_close, because its lookup runs first.
      id = ViewIds.cl_open_notification_hint;
      ConstraintLayout clOpenNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (clOpenNotificationHint == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_close;
      // ivInviteClose, ivInviteExpandIcon and ivInviteIcon are all ImageViews found under separate
      // IDs, so each needs its own null check.
      ImageView ivInviteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteClose == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_expand_icon;
      ImageView ivInviteExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteExpandIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_icon;
      ImageView ivInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_open_notification_negative;
      ImageView ivOpenNotificationNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNotificationNegative == null) {
        break missingId;
      }

      id = ViewIds.rv_red_list;
      // rvRedList is resolved before srlRedList, so a missing list is reported ahead of a missing
      // refresh layout.
      RecyclerView rvRedList = ViewBindings.findChildViewById(rootView, id);
      if (rvRedList == null) {
        break missingId;
      }

      // The refresh layout is found by ID like any other child. Its nesting around rvRedList is not
      // checked here.
      id = ViewIds.srl_red_list;
      SmartRefreshLayout4PreLoad srlRedList = ViewBindings.findChildViewById(rootView, id);
      if (srlRedList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      // The toolbar's ID is toolbar_ext_main_view, which matches the field name here. In
      // ActivityMessageCenterBinding the same ID backs a field named toolbar.
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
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

      // The cast needs a ConstraintLayout root, and the argument order must follow the
      // constructor's parameter list.
      return new ActivityMyRedListBinding((ConstraintLayout) rootView, clOpenNotificationHint, ivInviteClose,
          ivInviteExpandIcon, ivInviteIcon, ivOpenNotificationNegative, rvRedList, srlRedList, toolbarExtMainView, tvOpenNotificationHint,
          tvOpenNotificationPositive);
    }
    // Runs only after a break: the numeric id is mapped to its resource name and thrown as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
