/*
 * Binds the fragment_store_header_english layout, a FrameLayout root around one included header,
 * to a nested LayoutStoreDetailHeaderEnglishBinding. bind needs only the cl_header view, so it
 * checks it directly instead of through a labeled block. When that view is missing, bind throws a
 * NullPointerException naming the id.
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

public final class FragmentStoreHeaderEnglishBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Built by wrapping the view with id cl_header, so header children are reached through this
     * binding's own fields.
     */
    @NonNull
    public final LayoutStoreDetailHeaderEnglishBinding headerBinding;

    private FragmentStoreHeaderEnglishBinding(
        @NonNull FrameLayout rootLayout,
        @NonNull LayoutStoreDetailHeaderEnglishBinding headerBinding
    ) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentStoreHeaderEnglishBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.fragment_store_header_english, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreHeaderEnglishBinding bind(@NonNull View rootView) {
        int id = ViewIds.cl_header;
        View clHeader = ViewBindings.findChildViewById(rootView, id);
        if (clHeader == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LayoutStoreDetailHeaderEnglishBinding headerBinding = LayoutStoreDetailHeaderEnglishBinding.bind(clHeader);

        // The FrameLayout cast comes after the lookup, so a missing cl_header is reported before a
        // wrong root type would raise a ClassCastException.
        return new FragmentStoreHeaderEnglishBinding((FrameLayout) rootView, headerBinding);
    }
}
