/*
 * Binds the web view screen layout, rooted at a ConstraintLayout, to fields for its loading
 * container, toolbar and web view. inflate creates the layout, optionally adds it to a parent, and
 * passes the new root to bind. bind looks up the three views in order and throws, naming the first
 * id it cannot find.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityWebviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flWebViewLoading;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final DefaultWebView wvWebViewContent;

    private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout flWebViewLoading, @NonNull ToolbarExt toolbarExtMainView,
                                   @NonNull DefaultWebView wvWebViewContent) {
        this.rootView = rootView;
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
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false, so the inflated root is what comes back. parent, if any, only
        // provides layout params, and attaching happens next by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; the cast happens only after all three lookups succeed.
     */
    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked in this order: loading frame, toolbar, then web view. The first one absent
            // is the id named in the exception.
            id = R.id.fl_web_view_loading;
            FrameLayout flWebViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (flWebViewLoading == null) {
                break missingId;
            }

            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = R.id.wv_web_view_content;
            DefaultWebView wvWebViewContent = ViewBindings.findChildViewById(rootView, id);
            if (wvWebViewContent == null) {
                break missingId;
            }

            return new ActivityWebviewBinding((ConstraintLayout) rootView, flWebViewLoading, toolbarExtMainView,
                    wvWebViewContent);
        }
        // If only the web view is missing, id still holds R.id.wv_web_view_content here, and its
        // resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
