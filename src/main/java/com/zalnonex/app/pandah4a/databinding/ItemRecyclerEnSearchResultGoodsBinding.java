/*
 * Binds the item_recycler_en_search_result_goods layout, with a ConstraintLayout root, to two
 * ImageViews and five CustomSpaceTextView children covering the product image, add button,
 * discount, estimate label, name, original price and price. bind resolves each child by ID from
 * ViewIds in a fixed sequence and builds the binding only when every lookup succeeds. inflate
 * creates the view from LayoutIds and routes it through bind, so both paths apply the same checks.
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

public final class ItemRecyclerEnSearchResultGoodsBinding implements ViewBinding {
    @NonNull
    public final ImageView ivGoodsAdd;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final CustomSpaceTextView tvDiscount;
    @NonNull
    public final CustomSpaceTextView tvEstimateLabel;
    @NonNull
    public final CustomSpaceTextView tvGoodsName;
    @NonNull
    public final CustomSpaceTextView tvGoodsOrgPrice;
    @NonNull
    public final CustomSpaceTextView tvGoodsPrice;

    /**
     * Takes views that bind has already verified; the parameter order matches the field order
     * assigned below.
     */
    private ItemRecyclerEnSearchResultGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodsAdd2, @NonNull ImageView ivProduct2, @NonNull CustomSpaceTextView tvDiscount2, @NonNull CustomSpaceTextView tvEstimateLabel2, @NonNull CustomSpaceTextView tvGoodsName2, @NonNull CustomSpaceTextView tvGoodsOrgPrice2, @NonNull CustomSpaceTextView tvGoodsPrice2) {
        this.root = rootView;
        this.ivGoodsAdd = ivGoodsAdd2;
        this.ivProduct = ivProduct2;
        this.tvDiscount = tvDiscount2;
        this.tvEstimateLabel = tvEstimateLabel2;
        this.tvGoodsName = tvGoodsName2;
        this.tvGoodsOrgPrice = tvGoodsOrgPrice2;
        this.tvGoodsPrice = tvGoodsPrice2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemRecyclerEnSearchResultGoodsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a failed check leaves it naming the missing view.
        // For example, if tv_estimate_label is absent, iv_goods_add, iv_product and tv_discount
        // are found first, id stays at ViewIds.tv_estimate_label, and the exception reports that
        // name. The order of the lookups decides which missing view gets reported.
        int id = ViewIds.iv_goods_add;
        ImageView ivGoodsAdd2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivGoodsAdd2 != null) {
            id = ViewIds.iv_product;
            ImageView ivProduct2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProduct2 != null) {
                id = ViewIds.tv_discount;
                // All five text children are cast to CustomSpaceTextView, so a plain TextView at
                // one of these IDs throws ClassCastException rather than the missing-view
                // exception.
                CustomSpaceTextView tvDiscount2 = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDiscount2 != null) {
                    id = ViewIds.tv_estimate_label;
                    CustomSpaceTextView tvEstimateLabel2 = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvEstimateLabel2 != null) {
                        id = ViewIds.tv_goods_name;
                        CustomSpaceTextView tvGoodsName2 = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvGoodsName2 != null) {
                            id = ViewIds.tv_goods_org_price;
                            CustomSpaceTextView tvGoodsOrgPrice2 = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvGoodsOrgPrice2 != null) {
                                id = ViewIds.tv_goods_price;
                                CustomSpaceTextView tvGoodsPrice2 = (CustomSpaceTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvGoodsPrice2 != null) {
                                    // The root cast to ConstraintLayout runs only after all seven
                                    // children are resolved.
                                    return new ItemRecyclerEnSearchResultGoodsBinding((ConstraintLayout) rootView, ivGoodsAdd2, ivProduct2, tvDiscount2, tvEstimateLabel2, tvGoodsName2, tvGoodsOrgPrice2, tvGoodsPrice2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; the resource name of id is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemRecyclerEnSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand when attachToParent is true, which
        // requires a non-null parent in that case.
        View root2 = inflater.inflate(LayoutIds.item_recycler_en_search_result_goods, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
