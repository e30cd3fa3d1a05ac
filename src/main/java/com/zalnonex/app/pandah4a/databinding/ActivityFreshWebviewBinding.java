/*
 * Binds the activity_fresh_webview layout, which has four required child views and a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind resolves each
 * child by ID in turn. It either returns a holder of final references or throws, naming the first
 * child it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityFreshWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the fl_fresh_cart ID in bind, so search for that ID rather than this field's name
   * when tracing it in the layout.
   */
  @NonNull
  public final FrameLayout flLanvaRio;

  @NonNull
  public final FrameLayout flWebViewLoading;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final DefaultWebView wvWebViewContent;

  private ActivityFreshWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLanvaRio, @NonNull FrameLayout flWebViewLoading,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull DefaultWebView wvWebViewContent) {
    this.rootView = rootView;
    this.flLanvaRio = flLanvaRio;
    this.flWebViewLoading = flWebViewLoading;
    this.toolbarExtMainView = toolbarExtMainView;
    this.wvWebViewContent = wvWebViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreshWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so the returned view is the layout root;
    // the parent, which must then be non-null, receives it on the next line.
    View root = inflater.inflate(LayoutIds.activity_fresh_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreshWebviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // A missing view leaves this block with id still set to that view's ID; for example, if the
    // toolbar is absent, the loading frame has already passed and id is toolbar_ext_main_view when
    // the message is built.
    missingId: {
      id = ViewIds.fl_fresh_cart;
      FrameLayout flLanvaRio = ViewBindings.findChildViewById(rootView, id);
      if (flLanvaRio == null) {
        break missingId;
      }

      id = ViewIds.fl_web_view_loading;
      FrameLayout flWebViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (flWebViewLoading == null) {
        break missingId;
      }

      id = ViewIds.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = ViewIds.wv_web_view_content;
      DefaultWebView wvWebViewContent = ViewBindings.findChildViewById(rootView, id);
      if (wvWebViewContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityFreshWebviewBinding((ConstraintLayout) rootView, flLanvaRio,
          flWebViewLoading, toolbarExtMainView, wvWebViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
