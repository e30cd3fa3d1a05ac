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

/**
 * Holds the views of LayoutIds.activity_message_center. Every public field is non-null, because
 * bind throws rather than build an instance with any view absent.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout openNotificationHintLayout;

  @NonNull
  public final ImageView negativeIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ToolbarExt toolbar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView positiveText;

  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout openNotificationHintLayout, @NonNull ImageView negativeIcon,
      @NonNull RecyclerView contentList, @NonNull ToolbarExt toolbar, @NonNull TextView hintText,
      @NonNull TextView positiveText) {
    this.rootLayout = rootLayout;
    this.openNotificationHintLayout = openNotificationHintLayout;
    this.negativeIcon = negativeIcon;
    this.contentList = contentList;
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
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params. The root is then
    // added by hand, which keeps the returned view and the binding root the same object.
    View root = inflater.inflate(LayoutIds.activity_message_center, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up. A break therefore names the first missing view in the
    // order below, not every missing one.
    missingId: {
      id = ViewIds.cl_open_notification_hint;
      ConstraintLayout openNotificationHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationHintLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_open_notification_negative;
      ImageView negativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (negativeIcon == null) {
        break missingId;
      }

      id = ViewIds.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when all six
      // children were found.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView,
          openNotificationHintLayout, negativeIcon, contentList, toolbar, hintText, positiveText);
    }
    // Reached only through a break. The message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
