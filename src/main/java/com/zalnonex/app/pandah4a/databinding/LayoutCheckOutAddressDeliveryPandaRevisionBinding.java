/*
 * Binds a revised delivery-address layout whose root is a ConstraintLayout, collecting seventeen
 * children found by ID plus the root itself, which is stored twice, as rootView and as
 * clRootContent. inflate builds the tree from
 * LayoutIds.layout_check_out_address_delivery_panda_revision and hands it to bind. bind walks the
 * IDs in a fixed order inside a labeled block, stops at the first absent child and throws a
 * NullPointerException naming it; the private constructor is reached only when every lookup
 * succeeded. Five text fields are CustomSpaceTextView, so the layout must declare that class for
 * those IDs.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutCheckOutAddressDeliveryPandaRevisionBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier; it is looked up and required like any other child, and bind
     * fails if the layout lacks it.
     */
    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final ConstraintLayout clAddressContent;

    /**
     * Not a separate child: bind assigns the root to it, so clRootContent and getRoot() return the
     * same object for every instance.
     */
    @NonNull
    public final ConstraintLayout clRootContent;

    @NonNull
    public final ConstraintLayout clDistance;

    @NonNull
    public final ConstraintLayout clNonLocalPhone;

    @NonNull
    public final ImageView ivAddressIcon;

    @NonNull
    public final ImageView ivExclamationMark;

    @NonNull
    public final ImageView ivExclamationMarkDistance;

    @NonNull
    public final ImageView ivRecommendUpArrow;

    @NonNull
    public final ImageView ivRightArrow;

    /**
     * A plain TextView under any of the five CustomSpaceTextView IDs makes bind throw
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final CustomSpaceTextView tvAddressInfo;

    @NonNull
    public final CustomSpaceTextView tvAddressName;

    @NonNull
    public final CustomSpaceTextView tvAddressTipDetail;

    @NonNull
    public final CustomSpaceTextView tvAddressTipName;

    @NonNull
    public final CustomSpaceTextView tvConfirmAddressTip;

    @NonNull
    public final TextView tvDistanceTip;

    @NonNull
    public final TextView tvNonLocalPhone;

    /**
     * Plain View found without a cast, so only its absence can make bind fail at that step.
     */
    @NonNull
    public final View vAddressContentBg;

    /**
     * Parameter order matches field order, with clRootContent receiving the same object as
     * rootView.
     */
    private LayoutCheckOutAddressDeliveryPandaRevisionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clAddressContent,
            @NonNull ConstraintLayout clRootContent, @NonNull ConstraintLayout clDistance,
            @NonNull ConstraintLayout clNonLocalPhone, @NonNull ImageView ivAddressIcon,
            @NonNull ImageView ivExclamationMark, @NonNull ImageView ivExclamationMarkDistance,
            @NonNull ImageView ivRecommendUpArrow, @NonNull ImageView ivRightArrow,
            @NonNull CustomSpaceTextView tvAddressInfo, @NonNull CustomSpaceTextView tvAddressName,
            @NonNull CustomSpaceTextView tvAddressTipDetail,
            @NonNull CustomSpaceTextView tvAddressTipName,
            @NonNull CustomSpaceTextView tvConfirmAddressTip, @NonNull TextView tvDistanceTip,
            @NonNull TextView tvNonLocalPhone, @NonNull View vAddressContentBg) {
        // Fields are final, so these references cannot be swapped after binding; a new root needs
        // a new bind call and a new instance.
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.clAddressContent = clAddressContent;
        this.clRootContent = clRootContent;
        this.clDistance = clDistance;
        this.clNonLocalPhone = clNonLocalPhone;
        this.ivAddressIcon = ivAddressIcon;
        this.ivExclamationMark = ivExclamationMark;
        this.ivExclamationMarkDistance = ivExclamationMarkDistance;
        this.ivRecommendUpArrow = ivRecommendUpArrow;
        this.ivRightArrow = ivRightArrow;
        this.tvAddressInfo = tvAddressInfo;
        this.tvAddressName = tvAddressName;
        this.tvAddressTipDetail = tvAddressTipDetail;
        this.tvAddressTipName = tvAddressTipName;
        this.tvConfirmAddressTip = tvConfirmAddressTip;
        this.tvDistanceTip = tvDistanceTip;
        this.tvNonLocalPhone = tvNonLocalPhone;
        this.vAddressContentBg = vAddressContentBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it; the
     * binding is built from the inflated root either way.
     */
    @NonNull
    public static LayoutCheckOutAddressDeliveryPandaRevisionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so inflate returns the inflated root rather than parent, which
        // is the view bind has to search.
        View root = inflater.inflate(LayoutIds.layout_check_out_address_delivery_panda_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutAddressDeliveryPandaRevisionBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup; the throw after the block reads it to report which
        // child was missing.
        int id;
        missingId: {
            id = ViewIds.barrier_bottom;
            Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = ViewIds.cl_address_content;
            ConstraintLayout clAddressContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAddressContent == null) {
                break missingId;
            }

            // Taken from the root without a lookup and without changing id, so this step never
            // breaks out; a root that is not a ConstraintLayout fails here with
            // ClassCastException, after barrier_bottom and cl_address_content were found.
            ConstraintLayout clRootContent = (ConstraintLayout) rootView;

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

            id = ViewIds.iv_address_icon;
            ImageView ivAddressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddressIcon == null) {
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

            id = ViewIds.iv_recommend_up_arrow;
            ImageView ivRecommendUpArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendUpArrow == null) {
                break missingId;
            }

            id = ViewIds.iv_right_arrow;
            ImageView ivRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            // First CustomSpaceTextView lookup; through tv_confirm_address_tip the cast target
            // stays CustomSpaceTextView, then returns to TextView for tv_distance_tip.
            id = ViewIds.tv_address_info;
            CustomSpaceTextView tvAddressInfo = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_address_name;
            CustomSpaceTextView tvAddressName = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = ViewIds.tv_address_tip_detail;
            CustomSpaceTextView tvAddressTipDetail = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTipDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_address_tip_name;
            CustomSpaceTextView tvAddressTipName = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTipName == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm_address_tip;
            CustomSpaceTextView tvConfirmAddressTip = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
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

            id = ViewIds.v_address_content_bg;
            View vAddressContentBg = ViewBindings.findChildViewById(rootView, id);
            if (vAddressContentBg == null) {
                break missingId;
            }

            // By here all seventeen lookups returned non-null, so every @NonNull field holds a
            // real view.
            return new LayoutCheckOutAddressDeliveryPandaRevisionBinding((ConstraintLayout) rootView, barrierBottom, clAddressContent, clRootContent, clDistance, clNonLocalPhone, ivAddressIcon, ivExclamationMark, ivExclamationMarkDistance, ivRecommendUpArrow, ivRightArrow, tvAddressInfo, tvAddressName, tvAddressTipDetail, tvAddressTipName, tvConfirmAddressTip, tvDistanceTip, tvNonLocalPhone, vAddressContentBg);
        }
        // Example: a layout missing only iv_right_arrow passes the first eight lookups, breaks
        // with id set to ViewIds.iv_right_arrow, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
