/*
 * Wraps the checkout delivery-method layout so callers get its root ConstraintLayout, an arrow
 * image and two CustomSpaceTextView labels as typed fields. The inflate method builds the view
 * tree and passes it to bind, or bind can be called directly on a tree that already exists. bind
 * looks up each required child once, and the object only keeps those references. If a required
 * child is absent, bind throws a NullPointerException naming that child's resource, so no instance
 * is ever built with a null field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutDeliveryMethodRevisionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object that getRoot returns, because bind casts the root itself instead
     * of looking it up by id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final CustomSpaceTextView tvDeliveryMethodInfo;

    @NonNull
    public final CustomSpaceTextView tvDeliveryMethodType;

    private LayoutCheckOutDeliveryMethodRevisionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CustomSpaceTextView tvDeliveryMethodInfo,
            @NonNull CustomSpaceTextView tvDeliveryMethodType) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivArrow = ivArrow;
        this.tvDeliveryMethodInfo = tvDeliveryMethodInfo;
        this.tvDeliveryMethodType = tvDeliveryMethodType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutDeliveryMethodRevisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the call returns the layout's own root and
        // not the parent, while a non-null parent still supplies layout parameters. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(LayoutIds.layout_check_out_delivery_method_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutDeliveryMethodRevisionBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its id.
        int id;
        missingId:
        {
            // This lookup runs first, so if several children are absent the exception names
            // iv_arrow. id always holds the id of the most recent lookup, and that id is what the
            // throw at the end reports.
            id = ViewIds.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            // This is not an id lookup. A root that is not a ConstraintLayout fails here with a
            // ClassCastException instead of the missing-view message.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.tv_delivery_method_info;
            CustomSpaceTextView tvDeliveryMethodInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryMethodInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_delivery_method_type;
            CustomSpaceTextView tvDeliveryMethodType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryMethodType == null) {
                break missingId;
            }

            // The root is passed twice, first as rootView and then as contentLayout, so both
            // fields point at one view.
            return new LayoutCheckOutDeliveryMethodRevisionBinding((ConstraintLayout) rootView, ivArrow,
                    contentLayout, tvDeliveryMethodInfo, tvDeliveryMethodType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
