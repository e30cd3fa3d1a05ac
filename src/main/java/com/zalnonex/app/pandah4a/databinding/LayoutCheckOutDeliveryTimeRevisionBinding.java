/*
 * Wraps the revised checkout delivery-time layout and exposes its root, a fast-delivery block, a
 * ComposeView, constraint helpers, two images and seven CustomSpaceTextView labels as typed
 * fields. The inflate method builds the tree unattached and passes it to bind. bind checks each of
 * the thirteen child ids in declaration order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that resource. The root is stored twice, as rootView and as
 * contentLayout, so both refer to the same ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutDeliveryTimeRevisionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier and Group are constraint helpers, but they are still Views, so bind finds them by id
     * just like the visible children.
     */
    @NonNull
    public final Barrier barrierPrice;

    @NonNull
    public final ConstraintLayout clFastDelivery;

    @NonNull
    public final ComposeView cvDeliveryOvertimeInfo;

    @NonNull
    public final Group groupVipTip;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivFastDeliveryVip;

    @NonNull
    public final CustomSpaceTextView tvDeliveryTimeInfo;

    @NonNull
    public final CustomSpaceTextView tvDeliveryTimeType;

    @NonNull
    public final CustomSpaceTextView tvFastDelivery;

    @NonNull
    public final CustomSpaceTextView tvFastDeliveryNumber;

    @NonNull
    public final CustomSpaceTextView tvFastDeliveryPrice;

    @NonNull
    public final CustomSpaceTextView tvFastDeliveryTime;

    @NonNull
    public final CustomSpaceTextView tvFastDeliveryVipPrice;

    /**
     * Declared last, but bind fills this field with the root itself, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The first parameter, named contentLayout, is stored as rootView, and the third,
     * contentLayout2, becomes the contentLayout field. bind passes the same root in both
     * positions, so the field assignments only differ if a caller passes two different views.
     */
    private LayoutCheckOutDeliveryTimeRevisionBinding(
            @NonNull ConstraintLayout contentLayout,
            @NonNull Barrier barrierPrice,
            @NonNull ConstraintLayout contentLayout2,
            @NonNull ConstraintLayout clFastDelivery,
            @NonNull ComposeView cvDeliveryOvertimeInfo,
            @NonNull Group groupVipTip,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivFastDeliveryVip,
            @NonNull CustomSpaceTextView tvDeliveryTimeInfo,
            @NonNull CustomSpaceTextView tvDeliveryTimeType,
            @NonNull CustomSpaceTextView tvFastDelivery,
            @NonNull CustomSpaceTextView tvFastDeliveryNumber,
            @NonNull CustomSpaceTextView tvFastDeliveryPrice,
            @NonNull CustomSpaceTextView tvFastDeliveryTime,
            @NonNull CustomSpaceTextView tvFastDeliveryVipPrice) {
        this.rootView = contentLayout;
        this.barrierPrice = barrierPrice;
        this.clFastDelivery = clFastDelivery;
        this.cvDeliveryOvertimeInfo = cvDeliveryOvertimeInfo;
        this.groupVipTip = groupVipTip;
        this.ivArrow = ivArrow;
        this.ivFastDeliveryVip = ivFastDeliveryVip;
        this.tvDeliveryTimeInfo = tvDeliveryTimeInfo;
        this.tvDeliveryTimeType = tvDeliveryTimeType;
        this.tvFastDelivery = tvFastDelivery;
        this.tvFastDeliveryNumber = tvFastDeliveryNumber;
        this.tvFastDeliveryPrice = tvFastDeliveryPrice;
        this.tvFastDeliveryTime = tvFastDeliveryTime;
        this.tvFastDeliveryVipPrice = tvFastDeliveryVipPrice;
        this.contentLayout = contentLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutDeliveryTimeRevisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned view is the layout root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.layout_check_out_delivery_time_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutDeliveryTimeRevisionBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its id.
        int id;
        missingId:
        {
            // Checked first, so if several children are missing, barrier_price is the one
            // reported.
            id = ViewIds.barrier_price;
            Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
            if (barrierPrice == null) {
                break missingId;
            }

            // The root is cast directly instead of being looked up. A root of another type throws
            // a ClassCastException here, after barrier_price has already been found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.cl_fast_delivery;
            ConstraintLayout clFastDelivery = ViewBindings.findChildViewById(rootView, id);
            if (clFastDelivery == null) {
                break missingId;
            }

            id = ViewIds.cv_delivery_overtime_info;
            // The Compose host is a required child like the others. If the layout lacks it, bind
            // fails even though the remaining views are present.
            ComposeView cvDeliveryOvertimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvDeliveryOvertimeInfo == null) {
                break missingId;
            }

            id = ViewIds.group_vip_tip;
            Group groupVipTip = ViewBindings.findChildViewById(rootView, id);
            if (groupVipTip == null) {
                break missingId;
            }

            id = ViewIds.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = ViewIds.iv_fast_delivery_vip;
            ImageView ivFastDeliveryVip = ViewBindings.findChildViewById(rootView, id);
            if (ivFastDeliveryVip == null) {
                break missingId;
            }

            id = ViewIds.tv_delivery_time_info;
            CustomSpaceTextView tvDeliveryTimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTimeInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_delivery_time_type;
            CustomSpaceTextView tvDeliveryTimeType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTimeType == null) {
                break missingId;
            }

            id = ViewIds.tv_fast_delivery;
            CustomSpaceTextView tvFastDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDelivery == null) {
                break missingId;
            }

            id = ViewIds.tv_fast_delivery_number;
            CustomSpaceTextView tvFastDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDeliveryNumber == null) {
                break missingId;
            }

            // The price, time and VIP price labels all share the CustomSpaceTextView type. Only
            // the distinct ids keep them apart, since the compiler cannot tell their positions
            // apart in the constructor call.
            id = ViewIds.tv_fast_delivery_price;
            CustomSpaceTextView tvFastDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDeliveryPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_fast_delivery_time;
            CustomSpaceTextView tvFastDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDeliveryTime == null) {
                break missingId;
            }

            id = ViewIds.tv_fast_delivery_vip_price;
            CustomSpaceTextView tvFastDeliveryVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFastDeliveryVipPrice == null) {
                break missingId;
            }

            // The arguments must follow the constructor's order: the cast root, then barrierPrice,
            // then the same root again as contentLayout2. Same-typed arguments placed in the wrong
            // slots would compile but would bind the wrong views.
            return new LayoutCheckOutDeliveryTimeRevisionBinding((ConstraintLayout) rootView, barrierPrice,
                    contentLayout, clFastDelivery, cvDeliveryOvertimeInfo, groupVipTip, ivArrow, ivFastDeliveryVip,
                    tvDeliveryTimeInfo, tvDeliveryTimeType, tvFastDelivery, tvFastDeliveryNumber, tvFastDeliveryPrice,
                    tvFastDeliveryTime, tvFastDeliveryVipPrice);
        }
        // id holds the id of the failed lookup, because every lookup assigns id before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
