/*
 * Binds a delivery-address layout: a ConstraintLayout tree holding a CheckOutMoreButtonLayout,
 * three nested ConstraintLayouts, two image views, five text views and one plain View. inflate
 * creates the tree from LayoutIds.layout_check_out_address_delivery_panda and passes it to bind.
 * bind resolves the twelve children by ID in a fixed order and fails on the first absent one with
 * a NullPointerException naming that resource. All fields are final and set once by the private
 * constructor, so an instance always reflects the view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.ui.order.checkout.widget.CheckOutMoreButtonLayout;

public final class LayoutCheckOutAddressDeliveryPandaBinding implements ViewBinding {
    /**
     * Same object passed to bind; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as CheckOutMoreButtonLayout, so bind casts the found view and fails with
     * ClassCastException if the layout declares another view class under that ID.
     */
    @NonNull
    public final CheckOutMoreButtonLayout addressInfoLayout;

    @NonNull
    public final ConstraintLayout clAddressContent;

    @NonNull
    public final ConstraintLayout clDistance;

    @NonNull
    public final ConstraintLayout clNonLocalPhone;

    @NonNull
    public final ImageView ivExclamationMark;

    @NonNull
    public final ImageView ivExclamationMarkDistance;

    @NonNull
    public final TextView tvAddressTipDetail;

    @NonNull
    public final TextView tvAddressTipName;

    @NonNull
    public final TextView tvConfirmAddressTip;

    @NonNull
    public final TextView tvDistanceTip;

    @NonNull
    public final TextView tvNonLocalPhone;

    /**
     * Declared as plain View, so any view type under view_address_tip is accepted without a cast.
     */
    @NonNull
    public final View viewAddressTip;

    /**
     * Private; bind is the only path that creates an instance, and it calls this only after all
     * twelve lookups returned non-null.
     */
    private LayoutCheckOutAddressDeliveryPandaBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckOutMoreButtonLayout addressInfoLayout,
            @NonNull ConstraintLayout clAddressContent, @NonNull ConstraintLayout clDistance,
            @NonNull ConstraintLayout clNonLocalPhone, @NonNull ImageView ivExclamationMark,
            @NonNull ImageView ivExclamationMarkDistance, @NonNull TextView tvAddressTipDetail,
            @NonNull TextView tvAddressTipName, @NonNull TextView tvConfirmAddressTip,
            @NonNull TextView tvDistanceTip, @NonNull TextView tvNonLocalPhone,
            @NonNull View viewAddressTip) {
        this.rootView = rootView;
        this.addressInfoLayout = addressInfoLayout;
        this.clAddressContent = clAddressContent;
        this.clDistance = clDistance;
        this.clNonLocalPhone = clNonLocalPhone;
        this.ivExclamationMark = ivExclamationMark;
        this.ivExclamationMarkDistance = ivExclamationMarkDistance;
        this.tvAddressTipDetail = tvAddressTipDetail;
        this.tvAddressTipName = tvAddressTipName;
        this.tvConfirmAddressTip = tvConfirmAddressTip;
        this.tvDistanceTip = tvDistanceTip;
        this.tvNonLocalPhone = tvNonLocalPhone;
        this.viewAddressTip = viewAddressTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, a null parent causes a NullPointerException at addView; with
     * false, parent may be null and serves only to build the root's layout params.
     */
    @NonNull
    public static LayoutCheckOutAddressDeliveryPandaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the call returns the layout's own root, which bind
        // needs; attaching is then done by hand.
        View root = inflater.inflate(LayoutIds.layout_check_out_address_delivery_panda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutAddressDeliveryPandaBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names exactly the child that was
        // not found.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters; when several children
            // are absent, this order decides which one is reported.
            id = ViewIds.address_info_layout;
            CheckOutMoreButtonLayout addressInfoLayout = (CheckOutMoreButtonLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressInfoLayout == null) {
                break missingId;
            }

            id = ViewIds.cl_address_content;
            ConstraintLayout clAddressContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAddressContent == null) {
                break missingId;
            }

            id = ViewIds.cl_distance;
            ConstraintLayout clDistance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDistance == null) {
                break missingId;
            }

            id = ViewIds.cl_non_local_phone;
            ConstraintLayout clNonLocalPhone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clNonLocalPhone == null) {
                break missingId;
            }

            id = ViewIds.iv_exclamation_mark;
            ImageView ivExclamationMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExclamationMark == null) {
                break missingId;
            }

            id = ViewIds.iv_exclamation_mark_distance;
            ImageView ivExclamationMarkDistance = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExclamationMarkDistance == null) {
                break missingId;
            }

            id = ViewIds.tv_address_tip_detail;
            TextView tvAddressTipDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTipDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_address_tip_name;
            TextView tvAddressTipName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTipName == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm_address_tip;
            TextView tvConfirmAddressTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmAddressTip == null) {
                break missingId;
            }

            id = ViewIds.tv_distance_tip;
            TextView tvDistanceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceTip == null) {
                break missingId;
            }

            id = ViewIds.tv_non_local_phone;
            TextView tvNonLocalPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNonLocalPhone == null) {
                break missingId;
            }

            id = ViewIds.view_address_tip;
            // No cast here, so only an absent view, not a wrong type, can stop binding at this
            // step.
            View viewAddressTip = ViewBindings.findChildViewById(rootView, id);
            if (viewAddressTip == null) {
                break missingId;
            }

            return new LayoutCheckOutAddressDeliveryPandaBinding((ConstraintLayout) rootView, addressInfoLayout, clAddressContent, clDistance, clNonLocalPhone, ivExclamationMark, ivExclamationMarkDistance, tvAddressTipDetail, tvAddressTipName, tvConfirmAddressTip, tvDistanceTip, tvNonLocalPhone, viewAddressTip);
        }
        // Example: if cl_distance and tv_distance_tip are both absent, the break happens at
        // cl_distance, so the message names only that resource and tv_distance_tip is never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
