/*
 * Binds the activity_en_search_address layout to four typed child views: a search EditText, a
 * search icon, a RecyclerView and a toolbar. inflate creates the tree and delegates to bind. bind
 * resolves each id in order and throws, naming the first id not found, before any binding exists,
 * so every field of a built instance is non-null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityEnSearchAddressBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot and filled by casting the root view in bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Found under toolbar_ext_main_view, so that id must be present in the layout.
     */
    @NonNull
    public final ToolbarExt toolbar;

    private ActivityEnSearchAddressBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull RecyclerView rvContent,
            @NonNull ToolbarExt toolbar) {
        this.rootLayout = rootLayout;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.rvContent = rvContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityEnSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only lends layout params; attaching is left to
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_en_search_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnSearchAddressBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id just tried. For example, if rv_content is missing, the first two
        // lookups succeed and the thrown message names rv_content.
        missingId: {
            id = ViewIds.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = ViewIds.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = ViewIds.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four views exist; a non-ConstraintLayout root throws
            // ClassCastException here.
            return new ActivityEnSearchAddressBinding((ConstraintLayout) rootView, etSearch,
                ivSearch, rvContent, toolbar);
        }
        // The failing id is converted to its resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
