/*
 * Wraps the checkout member delivery-fee layout and exposes its ConstraintLayout root, a content
 * TextView and a spacer view. The inflate method builds the tree unattached and hands it to bind.
 * bind resolves the two children by id and throws a NullPointerException naming the first one that
 * is missing. The root is stored both as rootView and as container.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutMemberDeliveryFeeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is the root itself, so getRoot() and container return the same view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View viewSpace;

    private LayoutCheckOutMemberDeliveryFeeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull TextView tvContent,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.container = container;
        this.tvContent = tvContent;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutMemberDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the layout root is returned. A true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(LayoutIds.layout_check_out_member_delivery_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutMemberDeliveryFeeBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its id.
        int id;
        missingId:
        {
            // A root that is not a ConstraintLayout fails here with a ClassCastException, before
            // either child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // tv_content is checked before view_space, so if both are missing, the exception names
            // tv_content.
            id = ViewIds.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.view_space;
            // Any View subclass satisfies this lookup, so it only fails when no view with this id
            // exists under the root.
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as container.
            return new LayoutCheckOutMemberDeliveryFeeBinding((ConstraintLayout) rootView, container, tvContent,
                    viewSpace
            );
        }
        // getResourceName turns the failed id into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
