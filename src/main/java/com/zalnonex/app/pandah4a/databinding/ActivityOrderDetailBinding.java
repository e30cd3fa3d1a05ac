/*
 * Wraps an inflated order-detail layout whose root is a FrameLayout and gives typed, non-null
 * references to 32 of its descendant views. Callers either use inflate, which inflates the layout
 * and hands the new tree to bind, or call bind directly on a tree they already hold. bind looks up
 * each view by id in a fixed order. It builds the object only when every lookup succeeds, and the
 * first absent id ends binding with a NullPointerException naming that id. Every field is final,
 * so a built object keeps the same view references for its whole life.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.slidinguppanel.SlidingUpPanelLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * The constructor is private, so instances come only from bind, and each one has already passed
 * the check that all 32 views exist.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a FrameLayout rather than a
     * plain View, so callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clOrder;

    @NonNull
    public final ConstraintLayout clPayBottom;

    @NonNull
    public final CardView cvOvertimeCompensation;

    @NonNull
    public final CardView cvPrioritizeCallingRiders;

    @NonNull
    public final CardView cvRefresh;

    @NonNull
    public final CardView cvSafeDelivery;

    @NonNull
    public final CardView cvWeather;

    @NonNull
    public final FrameLayout flMap;

    @NonNull
    public final ImageView ivBackQiYu;

    @NonNull
    public final ImageView ivInviteBanner;

    @NonNull
    public final ImageView ivTitleCustomerService;

    @NonNull
    public final ImageView ivTitleRedPacket;

    @NonNull
    public final ImageView ivTitleReturn;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final NestedScrollView nsvOrder;

    @NonNull
    public final RelativeLayout rlSecondDown;

    @NonNull
    public final SlidingUpPanelLayout slidingOrderDetail;

    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final CustomSpaceTextView tvOvertimeCompensation;

    @NonNull
    public final CustomSpaceTextView tvPrioritizeCallingRiders;

    @NonNull
    public final CustomSpaceTextView tvSafeDelivery;

    @NonNull
    public final TextView tvSecondDown;

    @NonNull
    public final TextView tvSecondTips;

    @NonNull
    public final TextView tvTitleCenter;

    @NonNull
    public final TextView tvTitleUnreadNum;

    @NonNull
    public final TextView tvTotalDiscountAmount;

    @NonNull
    public final TextView tvTotalDiscountAmountPre;

    @NonNull
    public final TextView tvTotalName;

    @NonNull
    public final TextView tvTotalPay;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final View vStatusBar;

    @NonNull
    public final View vTitleBarBg;

    /**
     * Takes the root and then the views in the same order that bind finds them. It checks nothing
     * itself and relies on bind to pass only non-null references.
     */
    private ActivityOrderDetailBinding(
        @NonNull FrameLayout rootView,
        @NonNull ConstraintLayout clOrder,
        @NonNull ConstraintLayout clPayBottom,
        @NonNull CardView cvOvertimeCompensation,
        @NonNull CardView cvPrioritizeCallingRiders,
        @NonNull CardView cvRefresh,
        @NonNull CardView cvSafeDelivery,
        @NonNull CardView cvWeather,
        @NonNull FrameLayout flMap,
        @NonNull ImageView ivBackQiYu,
        @NonNull ImageView ivInviteBanner,
        @NonNull ImageView ivTitleCustomerService,
        @NonNull ImageView ivTitleRedPacket,
        @NonNull ImageView ivTitleReturn,
        @NonNull ImageView ivWeather,
        @NonNull NestedScrollView nsvOrder,
        @NonNull RelativeLayout rlSecondDown,
        @NonNull SlidingUpPanelLayout slidingOrderDetail,
        @NonNull TextView tvGoPay,
        @NonNull CustomSpaceTextView tvOvertimeCompensation,
        @NonNull CustomSpaceTextView tvPrioritizeCallingRiders,
        @NonNull CustomSpaceTextView tvSafeDelivery,
        @NonNull TextView tvSecondDown,
        @NonNull TextView tvSecondTips,
        @NonNull TextView tvTitleCenter,
        @NonNull TextView tvTitleUnreadNum,
        @NonNull TextView tvTotalDiscountAmount,
        @NonNull TextView tvTotalDiscountAmountPre,
        @NonNull TextView tvTotalName,
        @NonNull TextView tvTotalPay,
        @NonNull TextView tvWeather,
        @NonNull View vStatusBar,
        @NonNull View vTitleBarBg) {
        // Plain assignments to final fields, so a binding made for one view tree can never be
        // pointed at another.
        this.rootView = rootView;
        this.clOrder = clOrder;
        this.clPayBottom = clPayBottom;
        this.cvOvertimeCompensation = cvOvertimeCompensation;
        this.cvPrioritizeCallingRiders = cvPrioritizeCallingRiders;
        this.cvRefresh = cvRefresh;
        this.cvSafeDelivery = cvSafeDelivery;
        this.cvWeather = cvWeather;
        this.flMap = flMap;
        this.ivBackQiYu = ivBackQiYu;
        this.ivInviteBanner = ivInviteBanner;
        this.ivTitleCustomerService = ivTitleCustomerService;
        this.ivTitleRedPacket = ivTitleRedPacket;
        this.ivTitleReturn = ivTitleReturn;
        this.ivWeather = ivWeather;
        this.nsvOrder = nsvOrder;
        this.rlSecondDown = rlSecondDown;
        this.slidingOrderDetail = slidingOrderDetail;
        this.tvGoPay = tvGoPay;
        this.tvOvertimeCompensation = tvOvertimeCompensation;
        this.tvPrioritizeCallingRiders = tvPrioritizeCallingRiders;
        this.tvSafeDelivery = tvSafeDelivery;
        this.tvSecondDown = tvSecondDown;
        this.tvSecondTips = tvSecondTips;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleUnreadNum = tvTitleUnreadNum;
        this.tvTotalDiscountAmount = tvTotalDiscountAmount;
        this.tvTotalDiscountAmountPre = tvTotalDiscountAmountPre;
        this.tvTotalName = tvTotalName;
        this.tvTotalPay = tvTotalPay;
        this.tvWeather = tvWeather;
        this.vStatusBar = vStatusBar;
        this.vTitleBarBg = vTitleBarBg;
    }

    /**
     * Satisfies ViewBinding with a covariant return type: code holding this class sees the
     * FrameLayout, while code holding only the interface still gets a View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * When parent is given, the inflater uses it to compute layout parameters for the new root. It
     * may be null only when attachToParent is false, because the attach step calls addView on it.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root itself. With true it would return
        // parent, and bind would then search the parent's tree instead of this layout.
        View root = inflater.inflate(LayoutIds.activity_order_detail, parent, false);
        // Attaching by hand after inflation adds the root with the layout parameters the inflater
        // already derived from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a view is missing, the exception comes from
        // here even though the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree that holds the required ids, including one inflated elsewhere. The view
     * passed in must be a FrameLayout, because the last step casts it.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // The labeled block gives every failed lookup one exit: a break skips the return at its
        // end and lands on the throw below, with id still holding the lookup that failed.
        missingId: {
            id = ViewIds.cl_order;
            // findChildViewById searches below the root's children rather than matching the root
            // itself, and returns null when nothing matches. Its generic result is cast to the
            // declared type on assignment, so a view with this id but another class throws
            // ClassCastException before the null check.
            ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
            if (clOrder == null) {
                // Stopping at the first gap means only one id is reported even when several views
                // are absent. Later absent ids show up only once this one is present.
                break missingId;
            }

            // For example, if cl_order is found but cl_pay_bottom is not, id still equals
            // ViewIds.cl_pay_bottom when the break fires. The message then ends with a resource
            // name of the form package:id/cl_pay_bottom.
            id = ViewIds.cl_pay_bottom;
            ConstraintLayout clPayBottom = ViewBindings.findChildViewById(rootView, id);
            if (clPayBottom == null) {
                break missingId;
            }

            id = ViewIds.cv_overtime_compensation;
            CardView cvOvertimeCompensation = ViewBindings.findChildViewById(rootView, id);
            if (cvOvertimeCompensation == null) {
                break missingId;
            }

            id = ViewIds.cv_prioritize_calling_riders;
            CardView cvPrioritizeCallingRiders = ViewBindings.findChildViewById(rootView, id);
            if (cvPrioritizeCallingRiders == null) {
                break missingId;
            }

            id = ViewIds.cv_refresh;
            CardView cvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (cvRefresh == null) {
                break missingId;
            }

            id = ViewIds.cv_safe_delivery;
            CardView cvSafeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (cvSafeDelivery == null) {
                break missingId;
            }

            id = ViewIds.cv_weather;
            CardView cvWeather = ViewBindings.findChildViewById(rootView, id);
            if (cvWeather == null) {
                break missingId;
            }

            id = ViewIds.fl_map;
            FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
            if (flMap == null) {
                break missingId;
            }

            id = ViewIds.iv_back_qi_yu;
            ImageView ivBackQiYu = ViewBindings.findChildViewById(rootView, id);
            if (ivBackQiYu == null) {
                break missingId;
            }

            id = ViewIds.iv_invite_banner;
            ImageView ivInviteBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteBanner == null) {
                break missingId;
            }

            id = ViewIds.iv_title_customer_service;
            ImageView ivTitleCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleCustomerService == null) {
                break missingId;
            }

            id = ViewIds.iv_title_red_packet;
            ImageView ivTitleRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleRedPacket == null) {
                break missingId;
            }

            id = ViewIds.iv_title_return;
            ImageView ivTitleReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleReturn == null) {
                break missingId;
            }

            id = ViewIds.iv_weather;
            ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = ViewIds.nsv_order;
            NestedScrollView nsvOrder = ViewBindings.findChildViewById(rootView, id);
            if (nsvOrder == null) {
                break missingId;
            }

            id = ViewIds.rl_second_down;
            RelativeLayout rlSecondDown = ViewBindings.findChildViewById(rootView, id);
            if (rlSecondDown == null) {
                break missingId;
            }

            id = ViewIds.sliding_order_detail;
            // The declared type here, and in the CustomSpaceTextView lookups below, is narrower
            // than TextView or View. The layout must therefore use that class, or a subclass, for
            // these ids.
            SlidingUpPanelLayout slidingOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (slidingOrderDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_go_pay;
            TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
            if (tvGoPay == null) {
                break missingId;
            }

            id = ViewIds.tv_overtime_compensation;
            CustomSpaceTextView tvOvertimeCompensation = ViewBindings.findChildViewById(rootView, id);
            if (tvOvertimeCompensation == null) {
                break missingId;
            }

            id = ViewIds.tv_prioritize_calling_riders;
            CustomSpaceTextView tvPrioritizeCallingRiders = ViewBindings.findChildViewById(rootView, id);
            if (tvPrioritizeCallingRiders == null) {
                break missingId;
            }

            id = ViewIds.tv_safe_delivery;
            CustomSpaceTextView tvSafeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeDelivery == null) {
                break missingId;
            }

            id = ViewIds.tv_second_down;
            TextView tvSecondDown = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondDown == null) {
                break missingId;
            }

            id = ViewIds.tv_second_tips;
            TextView tvSecondTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTips == null) {
                break missingId;
            }

            id = ViewIds.tv_title_center;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = ViewIds.tv_title_unread_num;
            TextView tvTitleUnreadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleUnreadNum == null) {
                break missingId;
            }

            id = ViewIds.tv_total_discount_amount;
            TextView tvTotalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDiscountAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_total_discount_amount_pre;
            TextView tvTotalDiscountAmountPre = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDiscountAmountPre == null) {
                break missingId;
            }

            id = ViewIds.tv_total_name;
            TextView tvTotalName = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalName == null) {
                break missingId;
            }

            id = ViewIds.tv_total_pay;
            TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPay == null) {
                break missingId;
            }

            id = ViewIds.tv_weather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            id = ViewIds.v_status_bar;
            // Even plain View entries are required: a layout without v_status_bar fails binding
            // just like one missing a text view.
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            id = ViewIds.v_title_bar_bg;
            View vTitleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (vTitleBarBg == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null. The cast assumes the layout's
            // top element is a FrameLayout; any other root class throws ClassCastException here,
            // after every child lookup has already succeeded.
            return new ActivityOrderDetailBinding((FrameLayout) rootView, clOrder, clPayBottom,
                cvOvertimeCompensation, cvPrioritizeCallingRiders, cvRefresh, cvSafeDelivery, cvWeather, flMap,
                ivBackQiYu, ivInviteBanner, ivTitleCustomerService, ivTitleRedPacket, ivTitleReturn,
                ivWeather, nsvOrder, rlSecondDown, slidingOrderDetail, tvGoPay,
                tvOvertimeCompensation, tvPrioritizeCallingRiders, tvSafeDelivery, tvSecondDown,
                tvSecondTips, tvTitleCenter, tvTitleUnreadNum,
                tvTotalDiscountAmount, tvTotalDiscountAmountPre, tvTotalName, tvTotalPay,
                tvWeather, vStatusBar, vTitleBarBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view as the layout does rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and inflate, so
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
