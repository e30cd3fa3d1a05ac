/*
 * Binds the store card in the group voucher order detail: a shop icon, a call icon, a StarBarView
 * rating, six text views and a top background view under a ConstraintLayout root. inflate builds
 * the tree, and bind fills the holder, looking children up in a fixed order and throwing for the
 * first one absent. The root itself also serves as clGroupVoucherShop, so two fields share one
 * view object.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.StarBarView;

public final class ItemGroupVoucherOrderDetailStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, since bind casts the root into this field rather than
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout clGroupVoucherShop;

    @NonNull
    public final ImageView ivShopIcon;

    @NonNull
    public final ImageView ivStoreCall;

    /**
     * The generic lookup result is assigned to this custom type, so a view with this ID that is
     * not a StarBarView fails with ClassCastException during bind.
     */
    @NonNull
    public final StarBarView starGoods;

    @NonNull
    public final TextView tvBusinessHours;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvOnePrice;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvStoreStatus;

    @NonNull
    public final View vItemVoucherOrderDetailStoreTopBg;

    /**
     * Private so only bind creates instances, and bind passes the root twice: once as rootView and
     * once as clGroupVoucherShop.
     */
    private ItemGroupVoucherOrderDetailStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGroupVoucherShop, @NonNull ImageView ivShopIcon, @NonNull ImageView ivStoreCall,
            @NonNull StarBarView starGoods, @NonNull TextView tvBusinessHours, @NonNull TextView tvDistance,
            @NonNull TextView tvOnePrice, @NonNull TextView tvScore, @NonNull TextView tvStoreName,
            @NonNull TextView tvStoreStatus, @NonNull View vItemVoucherOrderDetailStoreTopBg) {
        this.rootView = rootView;
        this.clGroupVoucherShop = clGroupVoucherShop;
        this.ivShopIcon = ivShopIcon;
        this.ivStoreCall = ivStoreCall;
        this.starGoods = starGoods;
        this.tvBusinessHours = tvBusinessHours;
        this.tvDistance = tvDistance;
        this.tvOnePrice = tvOnePrice;
        this.tvScore = tvScore;
        this.tvStoreName = tvStoreName;
        this.tvStoreStatus = tvStoreStatus;
        this.vItemVoucherOrderDetailStoreTopBg = vItemVoucherOrderDetailStoreTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupVoucherOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupVoucherOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below; passing true with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.item_group_voucher_order_detail_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupVoucherOrderDetailStoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched, so this step cannot break; a root that is not a
            // ConstraintLayout throws ClassCastException here, before any child lookup.
            ConstraintLayout clGroupVoucherShop = (ConstraintLayout) rootView;

            // Lookups run in declaration order and id is set before each one, so the first null
            // leaves id naming that view.
            id = R.id.iv_shop_icon;
            ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShopIcon == null) {
                break missingId;
            }

            id = R.id.iv_store_call;
            ImageView ivStoreCall = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreCall == null) {
                break missingId;
            }

            id = R.id.star_goods;
            StarBarView starGoods = ViewBindings.findChildViewById(rootView, id);
            if (starGoods == null) {
                break missingId;
            }

            id = R.id.tv_business_hours;
            TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHours == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_one_price;
            TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOnePrice == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_store_status;
            TextView tvStoreStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreStatus == null) {
                break missingId;
            }

            // Final lookup: if every earlier view is present but this one is not, id is
            // R.id.v_item_voucher_order_detail_store_top_bg when the block exits.
            id = R.id.v_item_voucher_order_detail_store_top_bg;
            View vItemVoucherOrderDetailStoreTopBg = ViewBindings.findChildViewById(rootView, id);
            if (vItemVoucherOrderDetailStoreTopBg == null) {
                break missingId;
            }

            // The same root object is passed for both rootView and clGroupVoucherShop; the second
            // cast repeats the one above.
            return new ItemGroupVoucherOrderDetailStoreBinding((ConstraintLayout) rootView, clGroupVoucherShop,
                    ivShopIcon, ivStoreCall, starGoods, tvBusinessHours, tvDistance, tvOnePrice, tvScore, tvStoreName,
                    tvStoreStatus, vItemVoucherOrderDetailStoreTopBg);
        }
        // Only the first missing ID is reported, because views after it in the order were never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
