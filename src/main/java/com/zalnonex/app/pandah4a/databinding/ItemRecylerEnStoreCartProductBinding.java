/*
 * Gives typed access to the twelve views of the cart product row: four image views and eight text
 * views under a ConstraintLayout root. inflate creates the row from its layout resource and passes
 * the root to bind, which looks up each view by ID in a fixed order. Binding either yields all
 * twelve views or throws, so the public fields are never null. Callers read the fields to fill the
 * row and use getRoot to attach it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnonex.app.pandah4a.R;

/**
 * Final class holding only final fields, so each instance refers to one inflated row for its whole
 * life.
 */
public final class ItemRecylerEnStoreCartProductBinding implements ViewBinding {

    /**
     * The root is never looked up by ID; bind casts the view it receives to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddNumber;

    @NonNull
    public final ShapeableImageView ivProduct;

    @NonNull
    public final ImageView ivProductSaleTypeLabel;

    @NonNull
    public final ImageView ivReduceNumber;

    @NonNull
    public final TextView tvExclusiveLabel;

    @NonNull
    public final TextView tvIncludeSpecialsLabel;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPickUpType;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductSkuInfo;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvSkuSelectedNumber;

    /**
     * Private, and called only from bind; the twelve child arguments follow the field order, and
     * the call in bind must list them in the same order, because neighbouring arguments share a
     * type and a swap would still compile.
     */
    private ItemRecylerEnStoreCartProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddNumber,
        @NonNull ShapeableImageView ivProduct, @NonNull ImageView ivProductSaleTypeLabel,
        @NonNull ImageView ivReduceNumber, @NonNull TextView tvExclusiveLabel,
        @NonNull TextView tvIncludeSpecialsLabel, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPickUpType,
        @NonNull TextView tvProductName, @NonNull TextView tvProductSkuInfo, @NonNull TextView tvSalePrice,
        @NonNull TextView tvSkuSelectedNumber) {
        this.rootView = rootView;
        this.ivAddNumber = ivAddNumber;
        this.ivProduct = ivProduct;
        this.ivProductSaleTypeLabel = ivProductSaleTypeLabel;
        this.ivReduceNumber = ivReduceNumber;
        this.tvExclusiveLabel = tvExclusiveLabel;
        this.tvIncludeSpecialsLabel = tvIncludeSpecialsLabel;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPickUpType = tvPickUpType;
        this.tvProductName = tvProductName;
        this.tvProductSkuInfo = tvProductSkuInfo;
        this.tvSalePrice = tvSalePrice;
        this.tvSkuSelectedNumber = tvSkuSelectedNumber;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecylerEnStoreCartProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecylerEnStoreCartProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching returns the row root itself, which bind
        // needs; the optional addView attaches it afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recyler_en_store_cart_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecylerEnStoreCartProductBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so when a view is missing, the break leaves id
        // pointing at that view; with iv_add_number present and iv_product absent, the error names
        // iv_product.
        missingId: {
            id = R.id.iv_add_number;
            ImageView ivAddNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivAddNumber == null) {
                break missingId;
            }

            id = R.id.iv_product;
            // The result type is inferred from the variable, so the null check catches only an
            // absent view; a view of another class under this ID fails with ClassCastException at
            // the assignment.
            ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_product_sale_type_label;
            ImageView ivProductSaleTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivProductSaleTypeLabel == null) {
                break missingId;
            }

            id = R.id.iv_reduce_number;
            ImageView ivReduceNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivReduceNumber == null) {
                break missingId;
            }

            id = R.id.tv_exclusive_label;
            TextView tvExclusiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExclusiveLabel == null) {
                break missingId;
            }

            id = R.id.tv_include_specials_label;
            TextView tvIncludeSpecialsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIncludeSpecialsLabel == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_pick_up_type;
            TextView tvPickUpType = ViewBindings.findChildViewById(rootView, id);
            if (tvPickUpType == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_sku_info;
            TextView tvProductSkuInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSkuInfo == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSalePrice == null) {
                break missingId;
            }

            // This is the last lookup; passing its check means every required view was found.
            id = R.id.tv_sku_selected_number;
            TextView tvSkuSelectedNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuSelectedNumber == null) {
                break missingId;
            }

            // Only here is an instance built, so a binding always holds twelve non-null child
            // views plus the root.
            return new ItemRecylerEnStoreCartProductBinding((ConstraintLayout) rootView, ivAddNumber, ivProduct,
                ivProductSaleTypeLabel, ivReduceNumber, tvExclusiveLabel, tvIncludeSpecialsLabel, tvOriginalPrice,
                tvPickUpType, tvProductName, tvProductSkuInfo, tvSalePrice, tvSkuSelectedNumber);
        }
        // getResourceName gives the ID's package:type/entry name, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
