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

/**
 * Holds the views of LayoutIds.activity_my_red_list. It reuses the notification-hint IDs also
 * bound by ActivityMessageCenterBinding, so renaming one of those IDs affects both bindings.
 */
public final class ActivityMyRedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final ImageView negativeIcon;

  @NonNull
  public final RecyclerView redList;

  @NonNull
  public final SmartRefreshLayout4PreLoad refreshLayout;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView positiveText;

  private ActivityMyRedListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout hintLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView expandIcon, @NonNull ImageView inviteIcon, @NonNull ImageView negativeIcon,
      @NonNull RecyclerView redList, @NonNull SmartRefreshLayout4PreLoad refreshLayout,
      @NonNull ToolbarExt toolbar, @NonNull TextView hintText, @NonNull TextView positiveText) {
    this.rootLayout = rootLayout;
    this.hintLayout = hintLayout;
    this.closeIcon = closeIcon;
    this.expandIcon = expandIcon;
    this.inviteIcon = inviteIcon;
    this.negativeIcon = negativeIcon;
    this.redList = redList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.positiveText = positiveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params. Attaching is done explicitly
    // below.
    View root = inflater.inflate(LayoutIds.activity_my_red_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRedListBinding bind(@NonNull View rootView) {
    int id;
    // Ten views are required, and the search stops at the first absent one. For example, if both
    // iv_invite_icon and rv_red_list are missing, only iv_invite_icon is reported.
    missingId: {
      id = ViewIds.cl_open_notification_hint;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_invite_icon;
      ImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_open_notification_negative;
      ImageView negativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (negativeIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_red_list;
      RecyclerView redList = ViewBindings.findChildViewById(rootView, id);
      if (redList == null) {
        break missingId;
      }

      // The refresh layout is found by ID like any other child. Its nesting around redList is not
      // checked here.
      id = ViewIds.srl_red_list;
      SmartRefreshLayout4PreLoad refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_open_notification_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.tv_open_notification_positive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all ten
      // children were found.
      return new ActivityMyRedListBinding((ConstraintLayout) rootView, hintLayout, closeIcon,
          expandIcon, inviteIcon, negativeIcon, redList, refreshLayout, toolbar, hintText,
          positiveText);
    }
    // Reached only through a break. id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
