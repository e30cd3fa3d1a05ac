package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds typed references to every view this dialog layout needs. Views are resolved once in bind,
 * so callers never look them up by id themselves.
 */
public final class FragmentDialogAppNoticeOpenTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Layer layer;

  @NonNull
  public final TextView notOpen;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusDesc;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private FragmentDialogAppNoticeOpenTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull Layer layer, @NonNull TextView notOpen,
      @NonNull TextView open, @NonNull TextView orderStatus, @NonNull TextView orderStatusDesc,
      @NonNull TextView subTitle, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.layer = layer;
    this.notOpen = notOpen;
    this.open = open;
    this.orderStatus = orderStatus;
    this.orderStatusDesc = orderStatusDesc;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentDialogAppNoticeOpenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it. Attaching is left to the flag
    // below.
    View root = inflater.inflate(LayoutIds.fragment_dialog_app_notice_open_tip, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root is already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root. Views are checked in the order below, and the
   * NullPointerException names only the first one missing. A ClassCastException follows if the
   * root is not a ConstraintLayout or a view has another type.
   */
  @NonNull
  public static FragmentDialogAppNoticeOpenTipBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // Layer is a ConstraintLayout helper, but the same rule applies: without this id in the
      // layout, bind fails.
      id = ViewIds.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = ViewIds.tv_not_open;
      TextView notOpen = ViewBindings.findChildViewById(rootView, id);
      if (notOpen == null) {
        break missingId;
      }

      id = ViewIds.tv_open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = ViewIds.tv_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_order_status_desc;
      TextView orderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogAppNoticeOpenTipBinding((ConstraintLayout) rootView, appIcon, layer,
          notOpen, open, orderStatus, orderStatusDesc, subTitle, time, title);
    }
    // Turns the int id into its "package:id/name" form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
