/*
 * Inflates or binds a sort bar whose root is a ConstraintLayout, resolving six child views by ID
 * into public final fields. inflate builds the view tree from
 * LayoutIds.layout_category_sort_operation, optionally adds it to a parent, then delegates to
 * bind. bind looks the children up in order and throws on the first one it cannot find, so a
 * returned binding always has every field set.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutCategorySortOperationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ImageView ivPriceAsc;

    @NonNull
    public final ImageView ivPriceDesc;

    @NonNull
    public final TextView tvOffers;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSales;

    private LayoutCategorySortOperationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull ImageView ivPriceAsc,
            @NonNull ImageView ivPriceDesc, @NonNull TextView tvOffers, @NonNull TextView tvPrice,
            @NonNull TextView tvSales) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.ivPriceAsc = ivPriceAsc;
        this.ivPriceDesc = ivPriceDesc;
        this.tvOffers = tvOffers;
        this.tvPrice = tvPrice;
        this.tvSales = tvSales;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutCategorySortOperationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while returning the inflated root itself rather than parent, which is the view
        // bind must search.
        View root = inflater.inflate(LayoutIds.layout_category_sort_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCategorySortOperationBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so the throw after the labeled block can name
        // the first child that was not found.
        int id;
        missingId: {
            id = ViewIds.cl_price;
            ConstraintLayout clPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = ViewIds.iv_price_asc;
            ImageView ivPriceAsc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPriceAsc == null) {
                break missingId;
            }

            id = ViewIds.iv_price_desc;
            ImageView ivPriceDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPriceDesc == null) {
                break missingId;
            }

            id = ViewIds.tv_offers;
            TextView tvOffers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOffers == null) {
                break missingId;
            }

            id = ViewIds.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_sales;
            TextView tvSales = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSales == null) {
                break missingId;
            }

            // The root is cast here; a root that is not a ConstraintLayout fails with
            // ClassCastException even when all six children exist.
            return new LayoutCategorySortOperationBinding((ConstraintLayout) rootView, clPrice,
                    ivPriceAsc, ivPriceDesc, tvOffers, tvPrice, tvSales);
        }
        // Example: if tv_offers is missing, the three earlier lookups succeed, the break leaves id
        // at ViewIds.tv_offers, and that resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
