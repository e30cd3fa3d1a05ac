/*
 * Wraps one checkout goods row and exposes an arrow image, a count label, name and SKU labels, an
 * original price shown in an InvalidationTextView, a paid price and a pick-up type label under a
 * ConstraintLayout root. The inflate method creates the row unattached and passes it to bind. bind
 * resolves the seven children by id in declaration order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. The binding then only keeps the found
 * references.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCheckOutGoodsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final CustomSpaceTextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsSku;

    @NonNull
    public final InvalidationTextView tvOrgPrice;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvPickUpType;

    /**
     * Every argument is stored exactly as given. Only bind calls this constructor, and it passes
     * children that are already resolved and checked for null.
     */
    private LayoutCheckOutGoodsItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrowDown,
            @NonNull CustomSpaceTextView tvGoodsCount,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsSku,
            @NonNull InvalidationTextView tvOrgPrice,
            @NonNull TextView tvPayPrice,
            @NonNull TextView tvPickUpType) {
        this.rootView = rootView;
        this.ivArrowDown = ivArrowDown;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSku = tvGoodsSku;
        this.tvOrgPrice = tvOrgPrice;
        this.tvPayPrice = tvPayPrice;
        this.tvPickUpType = tvPickUpType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the row is inflated with attachToParent false, the returned view is the row root
        // rather than the parent. When attachToParent is true, the parent must be non-null for
        // addView.
        View root = inflater.inflate(LayoutIds.layout_check_out_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutGoodsItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its id.
        int id;
        missingId:
        {
            // The first check, so if the arrow is missing it is reported ahead of any other absent
            // child.
            id = ViewIds.iv_arrow_down;
            ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_count;
            CustomSpaceTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_sku;
            TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSku == null) {
                break missingId;
            }

            id = ViewIds.tv_org_price;
            // The generic lookup casts to InvalidationTextView, so a view with this id of a
            // different class fails with a ClassCastException rather than the missing-view
            // message.
            InvalidationTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgPrice == null) {
                break missingId;
            }

            // tv_pay_price and tv_org_price are separate required views. A row that lacks either
            // one fails at bind time.
            id = ViewIds.tv_pay_price;
            TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_pick_up_type;
            TextView tvPickUpType = ViewBindings.findChildViewById(rootView, id);
            if (tvPickUpType == null) {
                break missingId;
            }

            // Four of the arguments are plain TextViews. If the name, SKU, pay price or pick-up
            // type arguments were reordered, the code would still compile but the fields would
            // point at the wrong views.
            return new LayoutCheckOutGoodsItemBinding((ConstraintLayout) rootView, ivArrowDown, tvGoodsCount,
                    tvGoodsName, tvGoodsSku, tvOrgPrice, tvPayPrice, tvPickUpType);
        }
        // id still holds the last id assigned, which is the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
