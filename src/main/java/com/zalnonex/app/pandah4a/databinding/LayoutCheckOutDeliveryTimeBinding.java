/*
 * Wraps the checkout delivery-time layout, whose root is a LinearLayout, and exposes a
 * fast-delivery block, a CheckOutMoreButtonLayout, three TextViews and a spacer view as typed
 * fields. The inflate method creates the tree and hands it to bind, and bind resolves each child
 * by id in a fixed order. The first child that cannot be found ends the search and becomes the
 * subject of a NullPointerException. Once built, the binding only holds references; it never
 * searches the tree again.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.order.checkout.widget.CheckOutMoreButtonLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutDeliveryTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is the root view itself, not a separate child, so getRoot() and container return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout clFastDelivery;

    @NonNull
    public final CheckOutMoreButtonLayout layoutDeliveryTime;

    @NonNull
    public final TextView tvFastDelivery;

    @NonNull
    public final TextView tvFastDeliveryPrice;

    @NonNull
    public final TextView tvFastDeliveryTime;

    @NonNull
    public final View vDeliverytimeSpace;

    private LayoutCheckOutDeliveryTimeBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull ConstraintLayout clFastDelivery,
            @NonNull CheckOutMoreButtonLayout layoutDeliveryTime,
            @NonNull TextView tvFastDelivery,
            @NonNull TextView tvFastDeliveryPrice,
            @NonNull TextView tvFastDeliveryTime,
            @NonNull View vDeliverytimeSpace) {
        this.rootView = rootView;
        this.container = container;
        this.clFastDelivery = clFastDelivery;
        this.layoutDeliveryTime = layoutDeliveryTime;
        this.tvFastDelivery = tvFastDelivery;
        this.tvFastDeliveryPrice = tvFastDeliveryPrice;
        this.tvFastDeliveryTime = tvFastDeliveryTime;
        this.vDeliverytimeSpace = vDeliverytimeSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false always yields the layout root rather than the parent, and the
        // parent still provides layout parameters. If attachToParent is true, parent must not be
        // null, or addView fails.
        View root = inflater.inflate(LayoutIds.layout_check_out_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutDeliveryTimeBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its id.
        int id;
        missingId:
        {
            // A root that is not a LinearLayout fails here with a ClassCastException, before any
            // child is checked, so it is never reported as a missing view.
            LinearLayout container = (LinearLayout) rootView;

            // The six lookups run in this order and stop at the first absent child. For example,
            // if both tv_fast_delivery and v_deliverytime_space are absent, the message names
            // tv_fast_delivery, because it is checked earlier.
            id = ViewIds.cl_fast_delivery;
            ConstraintLayout clFastDelivery = ViewBindings.findChildViewById(rootView, id);
            if (clFastDelivery == null) {
                break missingId;
            }

            id = ViewIds.layout_delivery_time;
            // The child must be a CheckOutMoreButtonLayout or a subclass. A plain view with this
            // id would fail the assignment with a ClassCastException instead of being reported as
            // missing.
            CheckOutMoreButtonLayout layoutDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryTime == null) {
                break missingId;
            }

            id = ViewIds.tv_fast_delivery;
            TextView tvFastDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDelivery == null) {
                break missingId;
            }

            id = ViewIds.tv_fast_delivery_price;
            TextView tvFastDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDeliveryPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_fast_delivery_time;
            TextView tvFastDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDeliveryTime == null) {
                break missingId;
            }

            id = ViewIds.v_deliverytime_space;
            View vDeliverytimeSpace = ViewBindings.findChildViewById(rootView, id);
            if (vDeliverytimeSpace == null) {
                break missingId;
            }

            // The root goes in both as rootView and as container. The three TextView arguments
            // share a type, so swapping their positions would still compile but would bind the
            // wrong views.
            return new LayoutCheckOutDeliveryTimeBinding((LinearLayout) rootView, container, clFastDelivery,
                    layoutDeliveryTime, tvFastDelivery, tvFastDeliveryPrice, tvFastDeliveryTime, vDeliverytimeSpace
            );
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into the
        // full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
