/*
 * Binds LayoutIds.activity_fresh_address_list: a RecyclerView, a toolbar and an included
 * sub-layout under a ConstraintLayout root. inflate creates the tree, with a one-argument form for
 * callers that have no parent, and bind resolves the views in order. The empty_view child is not
 * kept as a plain view. It is wrapped in its own EmptyFreshListAddressBinding before the remaining
 * lookups, so callers reach its contents through that nested binding.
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

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityFreshAddressListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the nested binding made from the view with id empty_view, not the view itself. Its
     * root is that included view.
     */
    @NonNull
    public final EmptyFreshListAddressBinding emptyView;
    @NonNull
    public final RecyclerView rvAddressList;
    @NonNull
    public final ToolbarExt toolbarExtMainView;

    private ActivityFreshAddressListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyFreshListAddressBinding emptyView,
            @NonNull RecyclerView rvAddressList, @NonNull ToolbarExt toolbarExtMainView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.rvAddressList = rvAddressList;
        this.toolbarExtMainView = toolbarExtMainView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The root is never attached, so a caller must
     * add getRoot() to a container itself.
     */
    @NonNull
    public static ActivityFreshAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no layout params until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly. Otherwise parent only supplies layout params.
     */
    @NonNull
    public static ActivityFreshAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_fresh_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreshAddressListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The presence check happens before the nested bind, so an absent include is reported
            // here by its own id, empty_view.
            id = ViewIds.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The nested bind runs before rv_address_list and the toolbar are checked, so any
            // failure inside it occurs before those two views are looked up.
            EmptyFreshListAddressBinding binding_emptyView = EmptyFreshListAddressBinding.bind(emptyView);

            id = ViewIds.rv_address_list;
            RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
            if (rvAddressList == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            // Receives the nested binding in place of the raw empty view, and passes only non-null
            // references.
            return new ActivityFreshAddressListBinding((ConstraintLayout) rootView, binding_emptyView,
                rvAddressList, toolbarExtMainView);
        }
        // At this point, id holds whichever of empty_view, rv_address_list or
        // toolbar_ext_main_view was found missing first. Its resource name forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
