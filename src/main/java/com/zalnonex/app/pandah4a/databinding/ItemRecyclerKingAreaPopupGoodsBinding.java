/*
 * Binds one goods row in the king-area popup: a ConstraintLayout root holding a goods image and
 * texts for discount, name and price. inflate creates the layout, and bind finds each child by id
 * and builds the binding through the private constructor. Because bind throws on the first missing
 * child, every returned binding has all four fields set. getRoot gives the row view for a list or
 * parent to host.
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

public final class ItemRecyclerKingAreaPopupGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    private ItemRecyclerKingAreaPopupGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGoods, @NonNull TextView tvDiscount, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsPrice) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.tvDiscount = tvDiscount;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerKingAreaPopupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerKingAreaPopupGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so a given parent only supplies layout params. Adding to the parent
        // happens below and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_king_area_popup_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerKingAreaPopupGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go image, discount, name, price. The first null breaks out with id still naming
        // that view, and the rest are not searched.
        missingId:
        {
            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            // Every child was found. The root must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new ItemRecyclerKingAreaPopupGoodsBinding((ConstraintLayout) rootView, ivGoods, tvDiscount,
                    tvGoodsName, tvGoodsPrice);
        }
        // Example: if tv_discount is missing, the second check breaks out with id equal to
        // R.id.tv_discount, and getResourceName turns it into the full name used in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
