/*
 * Binding for the address list layout: a RecyclerView, a SmartRefreshLayout4PreLoad, a ToolbarExt
 * and a TextView, each held in a final field, with the root held privately and exposed by getRoot.
 * bind must find all four children by id, checked in that order, before it constructs anything.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityAddressListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout4PreLoad srlRefresh;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvAdd;

    private ActivityAddressListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout4PreLoad srlRefresh,
            @NonNull ToolbarExt toolbarExtMainView, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout parameters during inflation unless attachToParent is true;
     * in that case it must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View rootView) {
        // Last id tried; when a lookup fails, it is the id reported in the exception.
        int id;
        missingId:
        {
            id = ViewIds.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = ViewIds.srl_refresh;
            SmartRefreshLayout4PreLoad srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root cast fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityAddressListBinding((ConstraintLayout) rootView, rvContent, srlRefresh,
                toolbarExtMainView, tvAdd);
        }

        // missing resource
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers either get a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
