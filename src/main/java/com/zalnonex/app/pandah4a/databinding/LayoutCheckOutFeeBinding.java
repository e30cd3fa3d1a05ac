/*
 * Wraps the checkout fee layout and gives typed access to a RecyclerView for fee detail items, a
 * spacer, two TextViews and a top divider view under a ConstraintLayout root. The inflate method
 * creates the tree and calls bind, which resolves each child by id in order. If any child is
 * absent, bind throws a NullPointerException naming the first missing resource, so a returned
 * binding has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutFeeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFeeDetailItems;

    /**
     * The type comes from androidx.legacy.widget. A view with this id of an unrelated class, such
     * as the platform android.widget.Space, fails the assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvFeeDetailExplanation;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final View vTopLine;

    private LayoutCheckOutFeeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvFeeDetailItems,
            @NonNull Space space,
            @NonNull TextView tvFeeDetailExplanation,
            @NonNull TextView tvTerms,
            @NonNull View vTopLine) {
        this.rootView = rootView;
        this.rvFeeDetailItems = rvFeeDetailItems;
        this.space = space;
        this.tvFeeDetailExplanation = tvFeeDetailExplanation;
        this.tvTerms = tvTerms;
        this.vTopLine = vTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the result is the layout root. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(LayoutIds.layout_check_out_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutFeeBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its id.
        int id;
        missingId:
        {
            // Lookups run from rv_fee_detail_items to v_top_line. The first child that cannot be
            // found stops the search, and its id is the one reported.
            id = ViewIds.rv_fee_detail_items;
            RecyclerView rvFeeDetailItems = ViewBindings.findChildViewById(rootView, id);
            if (rvFeeDetailItems == null) {
                break missingId;
            }

            id = ViewIds.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = ViewIds.tv_fee_detail_explanation;
            TextView tvFeeDetailExplanation = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeDetailExplanation == null) {
                break missingId;
            }

            id = ViewIds.tv_terms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = ViewIds.v_top_line;
            // Any View subclass matches here, so this last lookup only fails when no view with
            // this id exists under the root.
            View vTopLine = ViewBindings.findChildViewById(rootView, id);
            if (vTopLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here. Because this is the last step, a root of
            // another type is only detected after all five children have been found.
            return new LayoutCheckOutFeeBinding((ConstraintLayout) rootView, rvFeeDetailItems, space,
                    tvFeeDetailExplanation, tvTerms, vTopLine
            );
        }
        // getResourceName converts the stored id into a full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
