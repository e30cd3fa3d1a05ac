/*
 * Binds the toolbar and web view of LayoutIds.activity_forum_webview into final fields under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it to parent, then passes
 * it to bind. bind resolves toolbar_ext_main_view and then wv_web_view_content, and throws naming
 * whichever is missing first.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityForumWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Both public views are final and non-null once constructed, since bind only calls the
     * constructor after finding each one.
     */
    @NonNull
    public final ToolbarExt toolbarExtMainView;
    @NonNull
    public final DefaultWebView wvWebViewContent;

    private ActivityForumWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarExt toolbarExtMainView, @NonNull DefaultWebView wvWebViewContent) {
        this.rootView = rootView;
        this.toolbarExtMainView = toolbarExtMainView;
        this.wvWebViewContent = wvWebViewContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Attachment is done with addView after inflation, not by the inflater. Passing attachToParent
     * true with a null parent fails there.
     */
    @NonNull
    public static ActivityForumWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_forum_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search rootView's descendants. If both ids are absent, only toolbar_ext_main_view is
     * named because it is checked first.
     */
    @NonNull
    public static ActivityForumWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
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

            // The cast assumes the layout's outermost element is a ConstraintLayout.
            return new ActivityForumWebviewBinding((ConstraintLayout) rootView,
                    toolbarExtMainView, wvWebViewContent);
        }
        // Names the failing id by its resource name, e.g. ":id/wv_web_view_content", instead of
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
