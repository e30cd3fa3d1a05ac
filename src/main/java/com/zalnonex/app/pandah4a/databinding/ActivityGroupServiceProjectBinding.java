/*
 * Binds the two required children of the group service project layout, a RecyclerView and a
 * ToolbarExt, under a ConstraintLayout root. inflate creates the view tree and delegates to bind.
 * bind looks up rv_content and then toolbar_ext_main_view, and throws a NullPointerException
 * naming whichever one is missing first.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityGroupServiceProjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    /**
     * Only bind calls this, and it does so only after both lookups return non-null views.
     */
    private ActivityGroupServiceProjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull ToolbarExt toolbarExtMainView) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.toolbarExtMainView = toolbarExtMainView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupServiceProjectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds.rv_content;
        RecyclerView rvContentView = ViewBindings.findChildViewById(rootView, id);
        if (rvContentView != null) {
            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainViewView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainViewView != null) {
                // Both children were found; the root is cast to ConstraintLayout here, so a root
                // of another type fails with ClassCastException at this point.
                return new ActivityGroupServiceProjectBinding((ConstraintLayout) rootView, rvContentView, toolbarExtMainViewView);
            }
        }
        // If rv_content is missing, id is still ViewIds.rv_content and the toolbar is never looked
        // up; getResourceName turns that id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGroupServiceProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself comes back for bind; a non-null
        // parent only supplies layout params until the addView below.
        View root = inflater.inflate(LayoutIds.activity_group_service_project, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
