/*
 * Turns an inflated fragment_store_header_revision tree into a binding. inflate inflates without
 * attaching, adds the root to parent when asked, and then calls bind. bind finds the cl_header
 * include and wraps it in LayoutStoreDetailHeaderRevisionBinding, failing with a
 * NullPointerException that names the id when it is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Binding for fragment_store_header_revision: a FrameLayout root around one included header
 * layout, exposed as clHeader (the include's id).
 */
public final class FragmentStoreHeaderRevisionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final LayoutStoreDetailHeaderRevisionBinding clHeader;

    private FragmentStoreHeaderRevisionBinding(
        @NonNull FrameLayout rootLayout,
        @NonNull LayoutStoreDetailHeaderRevisionBinding clHeader
    ) {
        this.rootLayout = rootLayout;
        this.clHeader = clHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentStoreHeaderRevisionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater give the root layout parameters
        // from parent without attaching it. If attachToParent is true with a null parent, the call
        // fails in addView.
        View root = inflater.inflate(LayoutIds.fragment_store_header_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreHeaderRevisionBinding bind(@NonNull View rootView) {
        int id = ViewIds.cl_header;
        View clHeader = ViewBindings.findChildViewById(rootView, id);
        if (clHeader == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LayoutStoreDetailHeaderRevisionBinding headerBinding = LayoutStoreDetailHeaderRevisionBinding.bind(clHeader);

        // The cast to FrameLayout happens last, so a missing cl_header is reported before a wrong
        // root type raises a ClassCastException.
        return new FragmentStoreHeaderRevisionBinding((FrameLayout) rootView, headerBinding);
    }
}
