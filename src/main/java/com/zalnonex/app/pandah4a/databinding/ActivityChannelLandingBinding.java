/*
 * Binds the channel landing layout, whose list, refresh container and toolbar are all required.
 * inflate creates the root without attaching it, adds it to parent only on request, and relies on
 * bind. bind checks rv_content, srl_content and toolbar_ext_main_view in that order and throws a
 * NullPointerException naming the first one not found.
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

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityChannelLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as the preloading refresh layout, so the view under srl_content must be that class or a
   * subclass for the generic lookup's implicit cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout4PreLoad srlContent;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  private ActivityChannelLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout4PreLoad srlContent,
      @NonNull ToolbarExt toolbarExtMainView) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.toolbarExtMainView = toolbarExtMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since only the explicit addView
    // attaches the root.
    View root = inflater.inflate(LayoutIds.activity_channel_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelLandingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.srl_content;
      SmartRefreshLayout4PreLoad srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding assumes that root type and throws a
      // ClassCastException for any other.
      return new ActivityChannelLandingBinding((ConstraintLayout) rootView, rvContent,
          srlContent, toolbarExtMainView);
    }
    // The message reports the id left from the failed step. With only srl_content absent, it names
    // srl_content even though rv_content was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
