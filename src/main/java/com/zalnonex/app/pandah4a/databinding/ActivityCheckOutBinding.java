/*
 * Holds typed references to the views of the checkout layout so callers can reach them without
 * their own id lookups. inflate builds the view tree from LayoutIds.activity_check_out and hands
 * its root to bind, which looks up twenty-two child views by id in a fixed order and passes them,
 * with the root, to the private constructor. Either path returns an instance whose fields are all
 * non-null, or throws as soon as one expected view is absent. The instance holds no other state
 * and never changes after construction.
 */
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
    /**
     * Kept private and exposed only through getRoot; it is the same object that bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NewcomerTipCountDownTimeView cdtvNewcomerTime;

    @NonNull
    public final ConstraintLayout clNewcomerNewTipLabel;

    @NonNull
    public final ConstraintLayout clPayOfferTips;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * this field shows or hides a whole set of views together.
     */
    @NonNull
    public final Group groupDiscount;

    @NonNull
    public final Group groupOrderTips;

    @NonNull
    public final ImageView ivNewLabel;

    /**
     * A ConstraintLayout Layer moves, rotates or scales the views it references as one unit, and
     * can also draw a shared background behind them.
     */
    @NonNull
    public final Layer layerOrderTips;

    /**
     * No adapter or layout manager is set here, so the caller must attach both before the list
     * shows anything.
     */
    @NonNull
    public final RecyclerView rvOrderDetail;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvCountPrice;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvDiscountPriceTips;

    @NonNull
    public final TextView tvMemberShipTip;

    @NonNull
    public final CustomSpaceTextView tvNewTipValue;

    @NonNull
    public final TextView tvOrderDiscountTips;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvPayOfferTips;

    @NonNull
    public final TextView tvSecondOrderTime;

    @NonNull
    public final TextView tvSubmitOrder;

    @NonNull
    public final TextView tvSwitchPayMethod;

    @NonNull
    public final View vTemp;

    @NonNull
    public final View vTitleMark;

    /**
     * Arguments are stored without any checks; the non-null guarantee on every field comes only
     * from bind, which calls this constructor only after all its lookups succeed.
     */
    private ActivityCheckOutBinding(@NonNull ConstraintLayout rootView,
            @NonNull NewcomerTipCountDownTimeView cdtvNewcomerTime,
            @NonNull ConstraintLayout clNewcomerNewTipLabel, @NonNull ConstraintLayout clPayOfferTips,
            @NonNull Group groupDiscount, @NonNull Group groupOrderTips, @NonNull ImageView ivNewLabel,
            @NonNull Layer layerOrderTips, @NonNull RecyclerView rvOrderDetail, @NonNull ToolbarExt toolbarExtMainView,
            @NonNull TextView tvCountPrice, @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountPriceTips,
            @NonNull TextView tvMemberShipTip, @NonNull CustomSpaceTextView tvNewTipValue,
            @NonNull TextView tvOrderDiscountTips, @NonNull TextView tvOrderPrice, @NonNull TextView tvPayOfferTips,
            @NonNull TextView tvSecondOrderTime, @NonNull TextView tvSubmitOrder, @NonNull TextView tvSwitchPayMethod,
            @NonNull View vTemp, @NonNull View vTitleMark) {
        this.rootView = rootView;
        this.cdtvNewcomerTime = cdtvNewcomerTime;
        this.clNewcomerNewTipLabel = clNewcomerNewTipLabel;
        this.clPayOfferTips = clPayOfferTips;
        this.groupDiscount = groupDiscount;
        this.groupOrderTips = groupOrderTips;
        this.ivNewLabel = ivNewLabel;
        this.layerOrderTips = layerOrderTips;
        this.rvOrderDetail = rvOrderDetail;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvCountPrice = tvCountPrice;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDiscountPriceTips = tvDiscountPriceTips;
        this.tvMemberShipTip = tvMemberShipTip;
        this.tvNewTipValue = tvNewTipValue;
        this.tvOrderDiscountTips = tvOrderDiscountTips;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPayOfferTips = tvPayOfferTips;
        this.tvSecondOrderTime = tvSecondOrderTime;
        this.tvSubmitOrder = tvSubmitOrder;
        this.tvSwitchPayMethod = tvSwitchPayMethod;
        this.vTemp = vTemp;
        this.vTitleMark = vTitleMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view on every call, so repeated calls never inflate a new tree.
        return rootView;
    }

    @NonNull
    public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that parent. Using false
        // keeps the returned value as the inflated root itself, because with true inflate would
        // return parent, and bind would then search the wrong view.
        View root = inflater.inflate(LayoutIds.activity_check_out, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Root inflation, optional attachment and the lookups in bind happen in that order, so a
        // root with a missing view may already sit in parent before bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityCheckOutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The order of these lookups decides which id appears in the error: if both
            // tv_order_price and v_title_mark are absent, only tv_order_price is reported, because
            // it is checked first.
            id = ViewIds.cdtv_newcomer_time;
            NewcomerTipCountDownTimeView cdtvNewcomerTime = ViewBindings.findChildViewById(rootView, id);
            if (cdtvNewcomerTime == null) {
                break missingId;
            }

            id = ViewIds.cl_newcomer_new_tip_label;
            ConstraintLayout clNewcomerNewTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (clNewcomerNewTipLabel == null) {
                break missingId;
            }

            id = ViewIds.cl_pay_offer_tips;
            ConstraintLayout clPayOfferTips = ViewBindings.findChildViewById(rootView, id);
            if (clPayOfferTips == null) {
                break missingId;
            }

            id = ViewIds.group_discount;
            Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
            if (groupDiscount == null) {
                break missingId;
            }

            id = ViewIds.group_order_tips;
            Group groupOrderTips = ViewBindings.findChildViewById(rootView, id);
            if (groupOrderTips == null) {
                break missingId;
            }

            id = ViewIds.iv_new_label;
            ImageView ivNewLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivNewLabel == null) {
                break missingId;
            }

            id = ViewIds.layer_order_tips;
            Layer layerOrderTips = ViewBindings.findChildViewById(rootView, id);
            if (layerOrderTips == null) {
                break missingId;
            }

            id = ViewIds.rv_order_detail;
            RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderDetail == null) {
                break missingId;
            }

            // ActivityCheckOutOrderEnglishBinding also looks up toolbar_ext_main_view, so both
            // layouts must give their toolbarExtMainView this same id.
            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_count_price;
            TextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_discount_price;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_discount_price_tips;
            TextView tvDiscountPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPriceTips == null) {
                break missingId;
            }

            id = ViewIds.tv_member_ship_tip;
            TextView tvMemberShipTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberShipTip == null) {
                break missingId;
            }

            id = ViewIds.tv_new_tip_value;
            CustomSpaceTextView tvNewTipValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTipValue == null) {
                break missingId;
            }

            id = ViewIds.tv_order_discount_tips;
            TextView tvOrderDiscountTips = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDiscountTips == null) {
                break missingId;
            }

            id = ViewIds.tv_order_price;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_pay_offer_tips;
            TextView tvPayOfferTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPayOfferTips == null) {
                break missingId;
            }

            id = ViewIds.tv_second_order_time;
            TextView tvSecondOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondOrderTime == null) {
                break missingId;
            }

            id = ViewIds.tv_submit_order;
            TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitOrder == null) {
                break missingId;
            }

            id = ViewIds.tv_switch_pay_method;
            TextView tvSwitchPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchPayMethod == null) {
                break missingId;
            }

            id = ViewIds.v_temp;
            View vTemp = ViewBindings.findChildViewById(rootView, id);
            if (vTemp == null) {
                break missingId;
            }

            id = ViewIds.v_title_mark;
            View vTitleMark = ViewBindings.findChildViewById(rootView, id);
            if (vTitleMark == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a ConstraintLayout; any other root
            // type ends in a ClassCastException here, after all the lookups have succeeded.
            return new ActivityCheckOutBinding((ConstraintLayout) rootView, cdtvNewcomerTime,
                    clNewcomerNewTipLabel, clPayOfferTips, groupDiscount, groupOrderTips, ivNewLabel, layerOrderTips,
                    rvOrderDetail, toolbarExtMainView, tvCountPrice, tvDiscountPrice, tvDiscountPriceTips, tvMemberShipTip, tvNewTipValue,
                    tvOrderDiscountTips, tvOrderPrice, tvPayOfferTips, tvSecondOrderTime, tvSubmitOrder, tvSwitchPayMethod,
                    vTemp, vTitleMark);
        }
        // getResourceName turns the numeric id into its readable name, in the package:type/entry
        // form, so the message names the view instead of giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers need not catch it. Its
        // message is the fixed prefix followed by the resource name, for example the prefix
        // followed by a name ending in id/tv_submit_order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
