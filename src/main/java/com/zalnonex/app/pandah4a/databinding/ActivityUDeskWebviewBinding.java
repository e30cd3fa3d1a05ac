/*
 * Binds the UDesk web view screen, whose root is a LinearLayout holding the toolbar and a WebView.
 * inflate feeds the inflated root to bind. bind requires both children before building the holder,
 * and reports the first missing one through a NullPointerException carrying its resource name.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityUDeskWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarExt toolbarExtMainView;

  @NonNull
  public final WebView webviewUdesk;

  private ActivityUDeskWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarExt toolbarExtMainView, @NonNull WebView webviewUdesk) {
    this.rootView = rootView;
    this.toolbarExtMainView = toolbarExtMainView;
    this.webviewUdesk = webviewUdesk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUDeskWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUDeskWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when requested, so inflate(inflater)
    // returns a tree with no parent.
    View root = inflater.inflate(R.layout.activity_u_desk_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUDeskWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked first, so when both ids are absent the error names
    // toolbar_ext_main_view, and the web view lookup is skipped.
    missingId: {
      id = R.id.toolbar_ext_main_view;
      ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExtMainView == null) {
        break missingId;
      }

      id = R.id.webview_udesk;
      WebView webviewUdesk = ViewBindings.findChildViewById(rootView, id);
      if (webviewUdesk == null) {
        break missingId;
      }

      // The cast to LinearLayout means this binding cannot wrap a root of another type, even one
      // that holds both children.
      return new ActivityUDeskWebviewBinding((LinearLayout) rootView, toolbarExtMainView,
          webviewUdesk);
    }
    // Reached only when a lookup broke out of the block; id then holds the resource that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
