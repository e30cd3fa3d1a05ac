/*
 * Holds typed references to the store list item's child views: two ConstraintLayout groups, image
 * views, text views, a Space and two plain views. bind looks each child up by id in a fixed
 * sequence, stops at the first absent one and reports its resource name in a NullPointerException.
 * The private constructor is called only from bind, so every field is set and non-null. The root
 * is kept as a plain View without a cast, so any root type is accepted.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;

public final class ItemRecyclerStoreListBaseBinding implements ViewBinding {

    /**
     * Stored exactly as passed to bind, with no cast; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides that whole set.
     */
    @NonNull
    public final Group closedGroup;

    /**
     * Second Group, bound from g_status_tip; its visibility likewise carries over to the views it
     * references.
     */
    @NonNull
    public final Group statusTipGroup;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ImageView ivGoMap;

    @NonNull
    public final ImageView ivInvestmentPromotionTag;

    /**
     * Bound from iv_label; the field name drops the iv prefix used by the id.
     */
    @NonNull
    public final ImageView label;

    @NonNull
    public final ImageView ivStoreIcon;

    @NonNull
    public final TextView advertiseTip;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView closedTip;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView scoreUnit;

    /**
     * The id carries a tv prefix, but bind casts the lookup to android.widget.Space, so the layout
     * must declare a Space under tv_space.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView statusTipOne;

    @NonNull
    public final TextView statusTipTwo;

    /**
     * CustomSpaceTextView is a project widget. bind casts to it, so a plain TextView under
     * tv_store_bought_tip would throw ClassCastException.
     */
    @NonNull
    public final CustomSpaceTextView storeBoughtTip;

    @NonNull
    public final TextView storeListFirstDelivery;

    @NonNull
    public final TextView storeListRank;

    @NonNull
    public final CustomSpaceTextView storeName;

    /**
     * Declared as plain View, so any view class under v_closed_tip_bg passes the cast in bind.
     */
    @NonNull
    public final View vClosedTipBg;

    /**
     * Also a plain View, bound from v_store_icon_mantle; only its absence can make bind fail.
     */
    @NonNull
    public final View storeIconMantle;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling it.
     */
    private ItemRecyclerStoreListBaseBinding(@NonNull View rootView, @NonNull Group closedGroup,
                                             @NonNull Group statusTipGroup, @NonNull ImageView bottomIcon,
                                             @NonNull ImageView ivGoMap, @NonNull ImageView ivInvestmentPromotionTag,
                                             @NonNull ImageView label, @NonNull ImageView ivStoreIcon,
                                             @NonNull TextView advertiseTip, @NonNull TextView category,
                                             @NonNull TextView closedTip, @NonNull TextView score,
                                             @NonNull TextView scoreUnit, @NonNull Space space,
                                             @NonNull TextView statusTipOne, @NonNull TextView statusTipTwo,
                                             @NonNull CustomSpaceTextView storeBoughtTip,
                                             @NonNull TextView storeListFirstDelivery, @NonNull TextView storeListRank,
                                             @NonNull CustomSpaceTextView storeName, @NonNull View vClosedTipBg,
                                             @NonNull View storeIconMantle) {
        this.rootView = rootView;
        this.closedGroup = closedGroup;
        this.statusTipGroup = statusTipGroup;
        this.bottomIcon = bottomIcon;
        this.ivGoMap = ivGoMap;
        this.ivInvestmentPromotionTag = ivInvestmentPromotionTag;
        this.label = label;
        this.ivStoreIcon = ivStoreIcon;
        this.advertiseTip = advertiseTip;
        this.category = category;
        this.closedTip = closedTip;
        this.score = score;
        this.scoreUnit = scoreUnit;
        this.space = space;
        this.statusTipOne = statusTipOne;
        this.statusTipTwo = statusTipTwo;
        this.storeBoughtTip = storeBoughtTip;
        this.storeListFirstDelivery = storeListFirstDelivery;
        this.storeListRank = storeListRank;
        this.storeName = storeName;
        this.vClosedTipBg = vClosedTipBg;
        this.storeIconMantle = storeIconMantle;
    }

    /**
     * Checks ids from g_closed through v_store_icon_mantle in the order listed. For example, with
     * every view present except tv_score, the ten lookups before it succeed and id is left at
     * ViewIds.tv_score. The exception then names that id without trying tv_score_unit or any later
     * id.
     */
    @NonNull
    public static ItemRecyclerStoreListBaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = ViewIds.g_closed;
            // The generic lookup is cast to Group on assignment; a view of another class under
            // g_closed throws ClassCastException here.
            Group closedGroup = ViewBindings.findChildViewById(rootView, id);
            if (closedGroup == null) {
                break missingId;
            }

            id = ViewIds.g_status_tip;
            Group statusTipGroup = ViewBindings.findChildViewById(rootView, id);
            if (statusTipGroup == null) {
                break missingId;
            }

            id = ViewIds.iv_bottom_icon;
            ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_go_map;
            ImageView ivGoMap = ViewBindings.findChildViewById(rootView, id);
            if (ivGoMap == null) {
                break missingId;
            }

            id = ViewIds.iv_investment_promotion_tag;
            ImageView ivInvestmentPromotionTag = ViewBindings.findChildViewById(rootView, id);
            if (ivInvestmentPromotionTag == null) {
                break missingId;
            }

            id = ViewIds.iv_label;
            ImageView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.iv_store_icon;
            ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_advertise_tip;
            TextView advertiseTip = ViewBindings.findChildViewById(rootView, id);
            if (advertiseTip == null) {
                break missingId;
            }

            id = ViewIds.tv_category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = ViewIds.tv_closed_tip;
            TextView closedTip = ViewBindings.findChildViewById(rootView, id);
            if (closedTip == null) {
                break missingId;
            }

            id = ViewIds.tv_score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = ViewIds.tv_score_unit;
            TextView scoreUnit = ViewBindings.findChildViewById(rootView, id);
            if (scoreUnit == null) {
                break missingId;
            }

            id = ViewIds.tv_space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = ViewIds.tv_status_tip_one;
            TextView statusTipOne = ViewBindings.findChildViewById(rootView, id);
            if (statusTipOne == null) {
                break missingId;
            }

            id = ViewIds.tv_status_tip_two;
            TextView statusTipTwo = ViewBindings.findChildViewById(rootView, id);
            if (statusTipTwo == null) {
                break missingId;
            }

            id = ViewIds.tv_store_bought_tip;
            CustomSpaceTextView storeBoughtTip = ViewBindings.findChildViewById(rootView, id);
            if (storeBoughtTip == null) {
                break missingId;
            }

            id = ViewIds.tv_store_list_first_delivery;
            TextView storeListFirstDelivery = ViewBindings.findChildViewById(rootView, id);
            if (storeListFirstDelivery == null) {
                break missingId;
            }

            id = ViewIds.tv_store_list_rank;
            TextView storeListRank = ViewBindings.findChildViewById(rootView, id);
            if (storeListRank == null) {
                break missingId;
            }

            id = ViewIds.tv_store_name;
            CustomSpaceTextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = ViewIds.v_closed_tip_bg;
            // Assigning to View makes the cast always succeed, so this step can only fail by the
            // view being absent.
            View vClosedTipBg = ViewBindings.findChildViewById(rootView, id);
            if (vClosedTipBg == null) {
                break missingId;
            }

            id = ViewIds.v_store_icon_mantle;
            View storeIconMantle = ViewBindings.findChildViewById(rootView, id);
            if (storeIconMantle == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type, such
            // as the TextViews, so swapping two still compiles but binds them to the wrong fields.
            return new ItemRecyclerStoreListBaseBinding(rootView, closedGroup, statusTipGroup, bottomIcon, ivGoMap,
                    ivInvestmentPromotionTag, label, ivStoreIcon, advertiseTip, category, closedTip, score, scoreUnit,
                    space, statusTipOne, statusTipTwo, storeBoughtTip, storeListFirstDelivery, storeListRank,
                    storeName, vClosedTipBg, storeIconMantle);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view given to bind, typed as View because no cast was applied.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
