/*
 * Binds the default deep link screen layout, holding an image, a content text, an action text and
 * the toolbar, to typed fields. inflate creates the view tree and calls bind, which looks the four
 * children up by id and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityDefaultDeepLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefaultDeeplink;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final TextView tvDefaultDeeplinkAction;

  @NonNull
  public final TextView tvDefaultDeeplinkContent;

  private ActivityDefaultDeepLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDefaultDeeplink, @NonNull ToolbarExt toolbarExtMainView,
      @NonNull TextView tvDefaultDeeplinkAction, @NonNull TextView tvDefaultDeeplinkContent) {
    this.rootView = rootView;
    this.ivDefaultDeeplink = ivDefaultDeeplink;
    this.toolbarExtMainView = toolbarExtMainView;
    this.tvDefaultDeeplinkAction = tvDefaultDeeplinkAction;
    this.tvDefaultDeeplinkContent = tvDefaultDeeplinkContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the root; the manual addView below
    // attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.activity_default_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultDeepLinkBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block early only through break, which skips the return and
    // reaches the throw with id set to the view that could not be found.
    missingId: {
      id = ViewIds.iv_default_deeplink;
      ImageView ivDefaultDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultDeeplink == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.tv_default_deeplink_action;
      TextView tvDefaultDeeplinkAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDeeplinkAction == null) {
        break missingId;
      }

      id = ViewIds.tv_default_deeplink_content;
      TextView tvDefaultDeeplinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDeeplinkContent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException
      // rather than the missing-view NullPointerException.
      return new ActivityDefaultDeepLinkBinding((ConstraintLayout) rootView, ivDefaultDeeplink,
          toolbarExtMainView, tvDefaultDeeplinkAction, tvDefaultDeeplinkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resolved resource name; e.g. a missing action text yields a
    // name ending in tv_default_deeplink_action.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
