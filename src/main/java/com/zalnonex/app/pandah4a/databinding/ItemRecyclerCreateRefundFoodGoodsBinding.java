/*
 * Binds the item_recycler_create_refund_food_goods layout, with a ConstraintLayout root, to typed
 * references for a barrier, a check icon, a goods image, three text views and a line view. bind
 * looks up each child by ID from ViewIds in a fixed order and builds the binding only when all of
 * them are found. inflate creates the view from LayoutIds and delegates to bind, so both entry
 * points share the same checks.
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

public final class ItemRecyclerCreateRefundFoodGoodsBinding implements ViewBinding {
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
    public final TextView tvGoodsSku;
    @NonNull
    public final View vLine;

    /**
     * Stores references that bind has already checked; the constructor does no validation of its
     * own.
     */
    private ItemRecyclerCreateRefundFoodGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2, @NonNull ImageView ivCheck2, @NonNull ImageView ivGoodsIcon2, @NonNull TextView tvGoodsCount2, @NonNull TextView tvGoodsName2, @NonNull TextView tvGoodsSku2, @NonNull View vLine2) {
        this.root = rootView;
        this.barrier = barrier2;
        this.ivCheck = ivCheck2;
        this.ivGoodsIcon = ivGoodsIcon2;
        this.tvGoodsCount = tvGoodsCount2;
        this.tvGoodsName = tvGoodsName2;
        this.tvGoodsSku = tvGoodsSku2;
        this.vLine = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemRecyclerCreateRefundFoodGoodsBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up. When a lookup fails, the nested ifs
        // fall through and the exception names that ID. For example, if iv_goods_icon is absent,
        // barrier and iv_check are found first, id is left at ViewIds.iv_goods_icon, and the
        // message reports that resource name. The order of the lookups therefore decides which
        // missing view gets reported.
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
                            id = ViewIds.tv_goods_sku;
                            TextView tvGoodsSku2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvGoodsSku2 != null) {
                                id = ViewIds.v_line;
                                // v_line is taken as a plain View, so any widget type is accepted
                                // here. The casts on the lookups above throw ClassCastException if
                                // a view has an unexpected type.
                                View vLine2 = ViewBindings.findChildViewById(rootView, id);
                                if (vLine2 != null) {
                                    // The root is cast to ConstraintLayout only after every child
                                    // has been found, so a wrong root type fails last.
                                    return new ItemRecyclerCreateRefundFoodGoodsBinding((ConstraintLayout) rootView, barrier2, ivCheck2, ivGoodsIcon2, tvGoodsCount2, tvGoodsName2, tvGoodsSku2, vLine2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. The message joins the fixed
        // prefix with the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemRecyclerCreateRefundFoodGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand when attachToParent is set,
        // which requires a non-null parent in that case.
        View root2 = inflater.inflate(LayoutIds.item_recycler_create_refund_food_goods, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
