/*
 * Wraps one inflated layout so its views can be reached as typed fields. inflate builds the tree
 * and passes the root to bind, which finds a RecyclerView and two CustomSpaceTextView children and
 * hands them to the private constructor. The root must be a ConstraintLayout, and bind throws
 * rather than return a binding when one of the three is absent.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentEnStoreDetailMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * vLine is the only field resolved here, by findViewById on the root, rather than in bind's
     * checked sequence.
     */
    private DialogFragmentEnStoreDetailMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContent, @NonNull CustomSpaceTextView tvDismiss, @NonNull CustomSpaceTextView tvTitle) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvDismiss = tvDismiss;
        this.tvTitle = tvTitle;
        this.vLine = rootView.findViewById(ViewIds.v_line);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentEnStoreDetailMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done below, which needs a
        // non-null parent when attachToParent is true.
        View rootView = inflater.inflate( LayoutIds.dialog_fragment_en_store_detail_menu, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogFragmentEnStoreDetailMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each check stores its id before the lookup, so breaking out leaves id at the missing
        // view. For example, with rv_content present and tv_dismiss absent, the message names
        // tv_dismiss and tv_title is never checked.
        missingId: {
            id = ViewIds.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_dismiss;
            CustomSpaceTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvDismiss == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogFragmentEnStoreDetailMenuBinding((ConstraintLayout) rootView, rvContent, tvDismiss, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final CustomSpaceTextView tvDismiss;

    @NonNull
    public final CustomSpaceTextView tvTitle;

    /** The divider line under the title. */
    @NonNull
    public final View vLine;
}
