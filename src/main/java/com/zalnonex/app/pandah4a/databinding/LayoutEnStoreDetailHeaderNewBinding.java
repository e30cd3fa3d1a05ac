/*
 * Binds the store-detail header layout. bind takes an already inflated AppBarLayout root, looks up
 * thirteen required child views by id, and wraps them in a holder whose final public fields
 * callers read directly. The lookups run in a fixed order and stop at the first one that comes
 * back null. That view's resource name goes into a NullPointerException, so a binding that is
 * returned always has every field set. The class offers only bind, so callers inflate the layout
 * themselves before binding.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;

/**
 * <p>
 * 店铺头部
 */
public final class LayoutEnStoreDetailHeaderNewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to AppBarLayout; getRoot hands back this same object rather
     * than a looked-up child.
     */
    @NonNull
    private final AppBarLayout root;
    /**
     * Group and Layer are ConstraintLayout helpers that act on other views listed by id, so
     * changing a Group's visibility changes all the views it references together.
     */
    @NonNull
    public final Group benefitsGroup;
    @NonNull
    public final Group feeInfoGroup;
    @NonNull
    public final ImageView benefitsArrow;
    @NonNull
    public final ImageView feeInfoTip;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final Layer homeToDetailLayer;
    @NonNull
    public final RecyclerView benefitsList;
    @NonNull
    public final CustomSpaceTextView benefitsLabel;
    @NonNull
    public final CustomSpaceTextView deliveryTime;
    @NonNull
    public final CustomSpaceTextView distancePrice;
    @NonNull
    public final CustomSpaceTextView feeInfo;
    @NonNull
    public final CustomSpaceTextView storeName;
    @NonNull
    public final TextView storeScore;

    /**
     * Private, so bind is the only way to create an instance, and bind calls this only after every
     * lookup has returned a non-null view.
     */
    private LayoutEnStoreDetailHeaderNewBinding(@NonNull AppBarLayout rootView, @NonNull Group benefitsGroup,
            @NonNull Group feeInfoGroup, @NonNull ImageView benefitsArrow, @NonNull ImageView feeInfoTip,
            @NonNull ImageView topImage, @NonNull Layer homeToDetailLayer, @NonNull RecyclerView benefitsList,
            @NonNull CustomSpaceTextView benefitsLabel, @NonNull CustomSpaceTextView deliveryTime,
            @NonNull CustomSpaceTextView distancePrice, @NonNull CustomSpaceTextView feeInfo,
            @NonNull CustomSpaceTextView storeName, @NonNull TextView storeScore) {
        this.root = rootView;
        this.benefitsGroup = benefitsGroup;
        this.feeInfoGroup = feeInfoGroup;
        this.benefitsArrow = benefitsArrow;
        this.feeInfoTip = feeInfoTip;
        this.topImage = topImage;
        this.homeToDetailLayer = homeToDetailLayer;
        this.benefitsList = benefitsList;
        this.benefitsLabel = benefitsLabel;
        this.deliveryTime = deliveryTime;
        this.distancePrice = distancePrice;
        this.feeInfo = feeInfo;
        this.storeName = storeName;
        this.storeScore = storeScore;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return root;
    }

    /**
     * Each view is found with ViewBindings.findChildViewById, which searches the children of
     * rootView, not rootView itself. Every lookup nests inside the previous non-null check, so the
     * constructor is reached only when all thirteen views exist.
     */
    @NonNull
    public static LayoutEnStoreDetailHeaderNewBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup attempted most recently, so after a failure it names
        // exactly the view that was absent.
        int id;
        // No statement breaks to this label. Control leaves the block only by falling through when
        // some null check fails, or by the return inside it.
        missingId:
        {
            // This order decides which view gets reported when several are absent. For example, if
            // both g_fee_info and tv_store_name are missing, the exception names g_fee_info.
            id = ViewIds.g_benefits;
            Group benefitsGroup = ViewBindings.findChildViewById(rootView, id);
            if (benefitsGroup != null) {
                id = ViewIds.g_fee_info;
                Group feeInfoGroup = ViewBindings.findChildViewById(rootView, id);
                if (feeInfoGroup != null) {
                    id = ViewIds.iv_benefits_arrow;
                    ImageView benefitsArrow = ViewBindings.findChildViewById(rootView, id);
                    if (benefitsArrow != null) {
                        id = ViewIds.iv_fee_info_tip;
                        ImageView feeInfoTip = ViewBindings.findChildViewById(rootView, id);
                        if (feeInfoTip != null) {
                            id = ViewIds.iv_top_img;
                            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
                            if (topImage != null) {
                                id = ViewIds.l_en_store_home_to_detail;
                                Layer homeToDetailLayer = ViewBindings.findChildViewById(rootView, id);
                                if (homeToDetailLayer != null) {
                                    id = ViewIds.rv_benefits;
                                    RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
                                    if (benefitsList != null) {
                                        id = ViewIds.tv_benefits_label;
                                        CustomSpaceTextView benefitsLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (benefitsLabel != null) {
                                            id = ViewIds.tv_delivery_time;
                                            CustomSpaceTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
                                            if (deliveryTime != null) {
                                                id = ViewIds.tv_distance_price;
                                                CustomSpaceTextView distancePrice = ViewBindings.findChildViewById(rootView, id);
                                                if (distancePrice != null) {
                                                    id = ViewIds.tv_fee_info;
                                                    CustomSpaceTextView feeInfo = ViewBindings.findChildViewById(rootView, id);
                                                    if (feeInfo != null) {
                                                        id = ViewIds.tv_store_name;
                                                        CustomSpaceTextView storeName = ViewBindings.findChildViewById(rootView, id);
                                                        if (storeName != null) {
                                                            id = ViewIds.tv_store_score;
                                                            TextView storeScore = ViewBindings.findChildViewById(rootView, id);
                                                            if (storeScore != null) {
                                                                // The cast throws ClassCastException if the bound
                                                                // view is not an AppBarLayout, even though every
                                                                // child lookup succeeded.
                                                                return new LayoutEnStoreDetailHeaderNewBinding(
                                                                        (AppBarLayout) rootView, benefitsGroup,
                                                                        feeInfoGroup, benefitsArrow, feeInfoTip,
                                                                        topImage, homeToDetailLayer, benefitsList,
                                                                        benefitsLabel, deliveryTime, distancePrice,
                                                                        feeInfo, storeName, storeScore);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a "package:type/entry" string for the message.
        // It throws Resources.NotFoundException instead if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not a null return, so callers never receive a partly
        // bound header.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
