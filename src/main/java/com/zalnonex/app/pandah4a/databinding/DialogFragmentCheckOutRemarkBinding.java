/*
 * Wraps a layout whose root is a ConstraintLayout and exposes seven of its descendant views as
 * typed final fields. Callers either call inflate, which inflates
 * LayoutIds.dialog_fragment_check_out_remark and passes the new view to bind, or call bind on a
 * view they already hold. bind looks up each child by id in a fixed order. It then either builds
 * the binding or throws an exception naming the first id it could not find. getRoot returns the
 * root view afterwards.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentCheckOutRemarkBinding implements ViewBinding {

    /**
     * Holds the view passed to bind, cast to ConstraintLayout; it is private, so callers reach it
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final FlexboxLayout flLabel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final TextView tvQuickEdit;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so bind is the only way to create an instance, and bind has
     * already null-checked every argument.
     */
    private DialogFragmentCheckOutRemarkBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etContent,
            @NonNull FlexboxLayout flLabel,
            @NonNull ImageView ivClose,
            @NonNull NestedScrollView svContent,
            @NonNull TextView tvQuickEdit,
            @NonNull TextView tvSave,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.flLabel = flLabel;
        this.ivClose = ivClose;
        this.svContent = svContent;
        this.tvQuickEdit = tvQuickEdit;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFragmentCheckOutRemarkBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, set before each search, so that after a failed
        // search the code below the block still knows which id was missing.
        int id;
        // Nothing breaks out of this labeled block. Control leaves it by falling off the end,
        // which happens exactly when one lookup returns null; a run where every lookup succeeds
        // returns from inside it.
        missingId:
        {
            id = ViewIds.et_content;
            // findChildViewById searches beneath view and returns null instead of throwing when no
            // child matches, which is why each result is checked before the next lookup.
            AppCompatEditText etContent = ViewBindings.findChildViewById(view, id);
            if (etContent != null) {
                id = ViewIds.fl_label;
                FlexboxLayout flLabel = ViewBindings.findChildViewById(view, id);
                if (flLabel != null) {
                    id = ViewIds.iv_close;
                    ImageView ivClose = ViewBindings.findChildViewById(view, id);
                    if (ivClose != null) {
                        id = ViewIds.sv_content;
                        NestedScrollView svContent = ViewBindings.findChildViewById(view, id);
                        if (svContent != null) {
                            id = ViewIds.tv_quick_edit;
                            TextView tvQuickEdit = ViewBindings.findChildViewById(view, id);
                            if (tvQuickEdit != null) {
                                id = ViewIds.tv_save;
                                TextView tvSave = ViewBindings.findChildViewById(view, id);
                                if (tvSave != null) {
                                    id = ViewIds.tv_title;
                                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvTitle != null) {
                                        // This cast throws ClassCastException if the view passed
                                        // in is not a ConstraintLayout, even when every child was
                                        // found.
                                        return new DialogFragmentCheckOutRemarkBinding((ConstraintLayout) view,
                                                etContent, flLabel, ivClose, svContent, tvQuickEdit, tvSave, tvTitle
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_content through tv_quick_edit are found but tv_save is absent, id still
        // holds ViewIds.tv_save here, tv_title is never searched, and the message ends with
        // tv_save's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogFragmentCheckOutRemarkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params without
        // adding the view yet.
        View root = inflater.inflate(LayoutIds.dialog_fragment_check_out_remark, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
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
