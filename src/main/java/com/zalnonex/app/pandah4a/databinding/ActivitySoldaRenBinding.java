/*
 * Binds a layout with a ConstraintLayout root that holds a RecyclerView, a
 * SmartRefreshLayout4PreLoad and a ToolbarExt. inflate reads the resource
 * LayoutIds.activity_group_eval and passes its root to bind. bind resolves rv_content, srl_refresh
 * and toolbar_ext_main_view in that order and builds the binding only if all three exist;
 * otherwise it throws a NullPointerException with the name of the first missing resource.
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

public final class ActivitySoldaRenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Looked up by id anywhere under the root, independently of rvContent; bind checks only that
     * the view is present and of this type, not how the two are nested.
     */
    @NonNull
    public final SmartRefreshLayout4PreLoad srlRefresh;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    /**
     * Private and called only from bind once all three lookups have succeeded, so none of the
     * fields is ever null.
     */
    private ActivitySoldaRenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContent,
            @NonNull SmartRefreshLayout4PreLoad srlRefresh, @NonNull ToolbarExt toolbarExtMainView) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
        this.toolbarExtMainView = toolbarExtMainView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySoldaRenBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds.rv_content;
        RecyclerView rvContentView = ViewBindings.findChildViewById(rootView, id);
        if (rvContentView != null) {
            id = ViewIds.srl_refresh;
            SmartRefreshLayout4PreLoad srlRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (srlRefreshView != null) {
                id = ViewIds.toolbar_ext_main_view;
                ToolbarExt toolbarExtMainViewView = ViewBindings.findChildViewById(rootView, id);
                if (toolbarExtMainViewView != null) {
                    // All three children are present; the cast of rootView to ConstraintLayout is
                    // the last step that can fail, and it fails with ClassCastException.
                    return new ActivitySoldaRenBinding((ConstraintLayout) rootView, rvContentView, srlRefreshView, toolbarExtMainViewView);
                }
            }
        }
        // For example, if rv_content and srl_refresh exist but toolbar_ext_main_view does not, id
        // ends at ViewIds.toolbar_ext_main_view and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySoldaRenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The resource inflated here decides which tree bind searches, so bind succeeds only if
        // that layout contains all three ids.
        View root = inflater.inflate(LayoutIds.activity_group_eval, parent, false);
        // A null parent with attachToParent true would make this addView call on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
