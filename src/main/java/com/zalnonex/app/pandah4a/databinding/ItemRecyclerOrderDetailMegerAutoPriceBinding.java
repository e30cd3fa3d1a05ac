/*
 * Wraps one inflated item_recycler_order_detail_meger_auto_price layout, whose root must be a
 * ConstraintLayout, and exposes its two TextViews as final fields. There are two ways in: inflate
 * builds the view tree from the layout resource and hands it to bind, or a caller passes bind a
 * view tree it already holds. Both paths end in the private constructor, so every instance has all
 * fields set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerOrderDetailMegerAutoPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAmountName;

    @NonNull
    public final TextView tvPrice;

    private ItemRecyclerOrderDetailMegerAutoPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmountName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.tvAmountName = tvAmountName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerOrderDetailMegerAutoPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerOrderDetailMegerAutoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater does not attach the view and the parent only supplies
        // layout parameters; the addView below attaches it, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_order_detail_meger_auto_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerOrderDetailMegerAutoPriceBinding bind(@NonNull View rootView) {
        int id = R.id.tv_amount_name;
        // Each lookup first stores its resource ID in id, so when a lookup returns null the break
        // leaves the block with id naming that view, and the exception below reports it.
        missingId: {
            TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemRecyclerOrderDetailMegerAutoPriceBinding((ConstraintLayout) rootView, tvAmountName, tvPrice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
