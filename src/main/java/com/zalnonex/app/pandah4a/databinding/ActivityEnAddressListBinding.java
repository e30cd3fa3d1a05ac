/*
 * Binds the activity_en_address_list layout to six typed child views: a search icon and label, a
 * saved-title label, a toolbar, and a RecyclerView inside a preloading refresh layout. inflate
 * creates the tree and delegates to bind. bind checks each id in order and builds the binding only
 * when all six are present; otherwise it throws with the name of the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityEnAddressListBinding implements ViewBinding {
    /**
     * Root of the tree, exposed through getRoot and filled by casting the root view in bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * The view under srl_content must be this refresh layout class or a subclass, otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout4PreLoad srlContent;

    /**
     * Looked up by toolbar_ext_main_view, not by an id matching the field name.
     */
    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final CustomSpaceTextView tvSavedTitle;

    @NonNull
    public final CustomSpaceTextView tvSearch;

    private ActivityEnAddressListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivSearch, @NonNull RecyclerView rvContent,
            @NonNull SmartRefreshLayout4PreLoad srlContent, @NonNull ToolbarExt toolbar,
            @NonNull CustomSpaceTextView tvSavedTitle, @NonNull CustomSpaceTextView tvSearch) {
        this.rootLayout = rootLayout;
        this.ivSearch = ivSearch;
        this.rvContent = rvContent;
        this.srlContent = srlContent;
        this.toolbar = toolbar;
        this.tvSavedTitle = tvSavedTitle;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityEnAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params at this point; it is attached by
        // addView, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_en_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnAddressListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the failing id in it. For example,
        // if tv_saved_title is missing, four lookups succeed and the exception names
        // tv_saved_title.
        missingId: {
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
            id = ViewIds.srl_content;
            SmartRefreshLayout4PreLoad srlContent = ViewBindings.findChildViewById(rootView, id);
            if (srlContent == null) {
                break missingId;
            }
            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.tv_saved_title;
            CustomSpaceTextView tvSavedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSavedTitle == null) {
                break missingId;
            }
            id = ViewIds.tv_search;
            CustomSpaceTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a root of another type throws
            // ClassCastException.
            return new ActivityEnAddressListBinding((ConstraintLayout) rootView, ivSearch, rvContent,
                srlContent, toolbar, tvSavedTitle, tvSearch);
        }
        // The id is turned into its package:type/entry resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
