package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.NewcomerTipCountDownTimeView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

@SuppressWarnings("ConstantConditions")
public final class ActivityCheckOutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NewcomerTipCountDownTimeView newcomerTipCountDownTimeView;

    @NonNull
    public final ConstraintLayout newcomerNewTipLabel;

    @NonNull
    public final ConstraintLayout payOfferTips;

    @NonNull
    public final Group discountGroup;

    @NonNull
    public final Group orderTipsGroup;

    @NonNull
    public final ImageView newLabelImage;

    @NonNull
    public final Layer orderTipsLayer;

    @NonNull
    public final RecyclerView orderDetailList;

    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final TextView countPrice;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final TextView discountPriceTips;

    @NonNull
    public final TextView memberShipTip;

    @NonNull
    public final CustomSpaceTextView newTipValue;

    @NonNull
    public final TextView orderDiscountTips;

    @NonNull
    public final TextView orderPrice;

    @NonNull
    public final TextView payOfferTipText;

    @NonNull
    public final TextView secondOrderTime;

    @NonNull
    public final TextView submitOrder;

    @NonNull
    public final TextView switchPayMethod;

    @NonNull
    public final View tempView;

    @NonNull
    public final View titleMarkView;

    private ActivityCheckOutBinding(@NonNull ConstraintLayout rootView,
            @NonNull NewcomerTipCountDownTimeView newcomerTipCountDownTimeView,
            @NonNull ConstraintLayout newcomerNewTipLabel, @NonNull ConstraintLayout payOfferTips,
            @NonNull Group discountGroup, @NonNull Group orderTipsGroup, @NonNull ImageView newLabelImage,
            @NonNull Layer orderTipsLayer, @NonNull RecyclerView orderDetailList, @NonNull ToolbarExt toolbar,
            @NonNull TextView countPrice, @NonNull TextView discountPrice, @NonNull TextView discountPriceTips,
            @NonNull TextView memberShipTip, @NonNull CustomSpaceTextView newTipValue,
            @NonNull TextView orderDiscountTips, @NonNull TextView orderPrice, @NonNull TextView payOfferTipText,
            @NonNull TextView secondOrderTime, @NonNull TextView submitOrder, @NonNull TextView switchPayMethod,
            @NonNull View tempView, @NonNull View titleMarkView) {
        this.rootView = rootView;
        this.newcomerTipCountDownTimeView = newcomerTipCountDownTimeView;
        this.newcomerNewTipLabel = newcomerNewTipLabel;
        this.payOfferTips = payOfferTips;
        this.discountGroup = discountGroup;
        this.orderTipsGroup = orderTipsGroup;
        this.newLabelImage = newLabelImage;
        this.orderTipsLayer = orderTipsLayer;
        this.orderDetailList = orderDetailList;
        this.toolbar = toolbar;
        this.countPrice = countPrice;
        this.discountPrice = discountPrice;
        this.discountPriceTips = discountPriceTips;
        this.memberShipTip = memberShipTip;
        this.newTipValue = newTipValue;
        this.orderDiscountTips = orderDiscountTips;
        this.orderPrice = orderPrice;
        this.payOfferTipText = payOfferTipText;
        this.secondOrderTime = secondOrderTime;
        this.submitOrder = submitOrder;
        this.switchPayMethod = switchPayMethod;
        this.tempView = tempView;
        this.titleMarkView = titleMarkView;
    }

    /**
     * Returns the view that was passed to bind, which is the layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the checkout layout and binds it. Callers get the root through getRoot().
     */
    @NonNull
    public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params. The root is
        // added by hand afterwards, so bind always receives the inflated root itself.
        View root = inflater.inflate(LayoutIds.activity_check_out, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated checkout layout. rootView must be that layout's ConstraintLayout
     * root.
     */
    @NonNull
    public static ActivityCheckOutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Every lookup sets id before searching, so after a break id names the view that was not
        // found. Only the first missing view is reported, in the order listed below.
        missingId: {
            id = ViewIds.cdtv_newcomer_time;
            // findChildViewById searches only the views below rootView, so the root's own id is
            // never matched here.
            NewcomerTipCountDownTimeView newcomerTipCountDownTimeView = ViewBindings.findChildViewById(rootView, id);
            if (newcomerTipCountDownTimeView == null) {
                break missingId;
            }

            id = ViewIds.cl_newcomer_new_tip_label;
            ConstraintLayout newcomerNewTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (newcomerNewTipLabel == null) {
                break missingId;
            }

            id = ViewIds.cl_pay_offer_tips;
            ConstraintLayout payOfferTips = ViewBindings.findChildViewById(rootView, id);
            if (payOfferTips == null) {
                break missingId;
            }

            id = ViewIds.group_discount;
            // Group and Layer are ConstraintLayout helpers. They are found by id like ordinary
            // views, and the layout must contain them too.
            Group discountGroup = ViewBindings.findChildViewById(rootView, id);
            if (discountGroup == null) {
                break missingId;
            }

            id = ViewIds.group_order_tips;
            Group orderTipsGroup = ViewBindings.findChildViewById(rootView, id);
            if (orderTipsGroup == null) {
                break missingId;
            }

            id = ViewIds.iv_new_label;
            ImageView newLabelImage = ViewBindings.findChildViewById(rootView, id);
            if (newLabelImage == null) {
                break missingId;
            }

            id = ViewIds.layer_order_tips;
            Layer orderTipsLayer = ViewBindings.findChildViewById(rootView, id);
            if (orderTipsLayer == null) {
                break missingId;
            }

            id = ViewIds.rv_order_detail;
            RecyclerView orderDetailList = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailList == null) {
                break missingId;
            }

            // ActivityCheckOutOrderEnglishBinding also looks up toolbar_ext_main_view, so both
            // layouts must give their toolbar this same id.
            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_count_price;
            TextView countPrice = ViewBindings.findChildViewById(rootView, id);
            if (countPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_discount_price;
            TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_discount_price_tips;
            TextView discountPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceTips == null) {
                break missingId;
            }

            id = ViewIds.tv_member_ship_tip;
            TextView memberShipTip = ViewBindings.findChildViewById(rootView, id);
            if (memberShipTip == null) {
                break missingId;
            }

            id = ViewIds.tv_new_tip_value;
            CustomSpaceTextView newTipValue = ViewBindings.findChildViewById(rootView, id);
            if (newTipValue == null) {
                break missingId;
            }

            id = ViewIds.tv_order_discount_tips;
            TextView orderDiscountTips = ViewBindings.findChildViewById(rootView, id);
            if (orderDiscountTips == null) {
                break missingId;
            }

            id = ViewIds.tv_order_price;
            TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
            if (orderPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_pay_offer_tips;
            TextView payOfferTipText = ViewBindings.findChildViewById(rootView, id);
            if (payOfferTipText == null) {
                break missingId;
            }

            id = ViewIds.tv_second_order_time;
            TextView secondOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (secondOrderTime == null) {
                break missingId;
            }

            id = ViewIds.tv_submit_order;
            TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
            if (submitOrder == null) {
                break missingId;
            }

            id = ViewIds.tv_switch_pay_method;
            TextView switchPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (switchPayMethod == null) {
                break missingId;
            }

            id = ViewIds.v_temp;
            View tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }

            id = ViewIds.v_title_mark;
            View titleMarkView = ViewBindings.findChildViewById(rootView, id);
            if (titleMarkView == null) {
                break missingId;
            }

            // This is reached only when all twenty-two lookups succeeded, so every public field is
            // non-null. The cast throws ClassCastException if the root view is not a
            // ConstraintLayout.
            return new ActivityCheckOutBinding((ConstraintLayout) rootView, newcomerTipCountDownTimeView,
                    newcomerNewTipLabel, payOfferTips, discountGroup, orderTipsGroup, newLabelImage, orderTipsLayer,
                    orderDetailList, toolbar, countPrice, discountPrice, discountPriceTips, memberShipTip, newTipValue,
                    orderDiscountTips, orderPrice, payOfferTipText, secondOrderTime, submitOrder, switchPayMethod,
                    tempView, titleMarkView);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails right away here, so no caller is ever handed a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
