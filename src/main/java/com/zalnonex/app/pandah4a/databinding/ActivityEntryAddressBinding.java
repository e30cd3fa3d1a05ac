/*
 * Binds the four child views of LayoutIds.activity_entry_address, an edit field, its frame, a
 * toolbar and a text view, to final fields. The path is the same as in the sibling bindings:
 * inflate creates the view tree, optionally adds it to a parent, then calls bind. bind looks up
 * et_search, fl_search, toolbar_ext_main_view and tv_search in that order. It returns an instance
 * only if all four exist, or throws naming the first missing one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityEntryAddressBinding implements ViewBinding {
    /**
     * Exposed by getRoot. It is the view passed to bind, so the layout's outermost element has to
     * be a ConstraintLayout for that cast to work.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final FrameLayout flSearch;
    @NonNull
    public final ToolbarExt toolbarExtMainView;
    @NonNull
    public final TextView tvSearch;

    private ActivityEntryAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClearEditText etSearch, @NonNull FrameLayout flSearch,
            @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearch = flSearch;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params during inflation. Attachment, if requested, is a separate
     * addView call, which requires parent to be non-null.
     */
    @NonNull
    public static ActivityEntryAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_entry_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated by other means, provided its descendants carry all four ids
     * with compatible view classes.
     */
    @NonNull
    public static ActivityEntryAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = ViewIds.et_search;
            ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = ViewIds.fl_search;
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only when none of the four lookups broke out of the block, so every argument
            // is non-null.
            return new ActivityEntryAddressBinding((ConstraintLayout) rootView, etSearch, flSearch,
                    toolbarExtMainView, tvSearch);
        }
        // Reports the id recorded just before the failing lookup. If fl_search were absent, the
        // message would end with ":id/fl_search".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
