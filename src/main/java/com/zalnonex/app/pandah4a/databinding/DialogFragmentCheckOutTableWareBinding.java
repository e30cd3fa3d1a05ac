/*
 * Binds a layout rooted in a ConstraintLayout to three typed child views: an ImageView, a
 * RecyclerView and a TextView. inflate inflates LayoutIds.dialog_fragment_check_out_table_ware,
 * adds it to the parent if asked, and hands it to bind. bind finds each child by id and either
 * builds the binding or throws an exception naming the missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentCheckOutTableWareBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, so all four references are set once and are never null.
     */
    private DialogFragmentCheckOutTableWareBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView rvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFragmentCheckOutTableWareBinding bind(@NonNull View view) {
        // Updated before each lookup, so the exception below can name the id that was last tried.
        int id;
        missingId:
        {
            // Lookups run in this order; the first one that returns null ends the chain, and later
            // ids are never searched.
            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = ViewIds.rv_content;
                RecyclerView rvContent = ViewBindings.findChildViewById(view, id);
                if (rvContent != null) {
                    id = ViewIds.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        return new DialogFragmentCheckOutTableWareBinding((ConstraintLayout) view, ivClose, rvContent,
                                tvTitle);
                    }
                }
            }
        }
        // Example: with iv_close present and rv_content absent, id is ViewIds.rv_content at this
        // point, and the exception message is built from its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogFragmentCheckOutTableWareBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is created detached; it is attached on the next lines only if asked, and always
        // before binding.
        View root = inflater.inflate(LayoutIds.dialog_fragment_check_out_table_ware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
