/*
 * Binds the item_recycler_create_refund_voucher_goods layout, with a ConstraintLayout root, to
 * typed references for a barrier, a check icon, a goods image, four text views (count, name,
 * voucher flag name and voucher price) and a line view. bind looks up each child by ID from
 * ViewIds in a fixed order and builds the binding only when all of them are present. inflate
 * creates the view from LayoutIds and then calls bind, so both paths enforce the same requirement.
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

public final class ItemRecyclerCreateRefundVoucherGoodsBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivGoodsIcon;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvVoucherFlagName;
    @NonNull
    public final TextView tvVoucherPrice;
    @NonNull
    public final View vLine;

    /**
     * Receives views that bind has already found; no checks are made here, and the argument order
     * must match the field assignments below.
     */
    private ItemRecyclerCreateRefundVoucherGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2, @NonNull ImageView ivCheck2, @NonNull ImageView ivGoodsIcon2, @NonNull TextView tvGoodsCount2, @NonNull TextView tvGoodsName2, @NonNull TextView tvVoucherFlagName2, @NonNull TextView tvVoucherPrice2, @NonNull View vLine2) {
        this.root = rootView;
        this.barrier = barrier2;
        this.ivCheck = ivCheck2;
        this.ivGoodsIcon = ivGoodsIcon2;
        this.tvGoodsCount = tvGoodsCount2;
        this.tvGoodsName = tvGoodsName2;
        this.tvVoucherFlagName = tvVoucherFlagName2;
        this.tvVoucherPrice = tvVoucherPrice2;
        this.vLine = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemRecyclerCreateRefundVoucherGoodsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a nested check fails it still names the view
        // that was missing. For example, if tv_voucher_flag_name is absent, the five earlier
        // lookups succeed, id stays at ViewIds.tv_voucher_flag_name, and the thrown message
        // reports that resource name. Reordering the lookups changes which missing view gets
        // reported first.
        int id = ViewIds.barrier;
        Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier2 != null) {
            id = ViewIds.iv_check;
            ImageView ivCheck2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck2 != null) {
                id = ViewIds.iv_goods_icon;
                ImageView ivGoodsIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivGoodsIcon2 != null) {
                    id = ViewIds.tv_goods_count;
                    TextView tvGoodsCount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvGoodsCount2 != null) {
                        id = ViewIds.tv_goods_name;
                        TextView tvGoodsName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvGoodsName2 != null) {
                            id = ViewIds.tv_voucher_flag_name;
                            TextView tvVoucherFlagName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvVoucherFlagName2 != null) {
                                id = ViewIds.tv_voucher_price;
                                // tv_voucher_price is cast to TextView like the other text
                                // children, so a view of a different type here fails with
                                // ClassCastException instead of NullPointerException.
                                TextView tvVoucherPrice2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvVoucherPrice2 != null) {
                                    id = ViewIds.v_line;
                                    // v_line is taken without a cast and may be any View subclass.
                                    View vLine2 = ViewBindings.findChildViewById(rootView, id);
                                    if (vLine2 != null) {
                                        // The root cast to ConstraintLayout happens only after all
                                        // nine lookups succeed.
                                        return new ItemRecyclerCreateRefundVoucherGoodsBinding((ConstraintLayout) rootView, barrier2, ivCheck2, ivGoodsIcon2, tvGoodsCount2, tvGoodsName2, tvVoucherFlagName2, tvVoucherPrice2, vLine2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only through a failed lookup. getResourceName turns the numeric id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemRecyclerCreateRefundVoucherGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the parent only supplies layout params. It is
        // attached afterwards when attachToParent is true, which needs a non-null parent.
        View root2 = inflater.inflate(LayoutIds.item_recycler_create_refund_voucher_goods, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
