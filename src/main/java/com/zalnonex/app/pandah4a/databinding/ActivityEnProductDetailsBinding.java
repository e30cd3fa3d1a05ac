/*
 * Binds the activity_en_product_details layout, whose root is a MotionLayout, to typed fields.
 * inflate creates the tree and passes it to bind. bind looks up eleven descendants by id in a
 * fixed order and stops at the first one missing. Unlike the other lookups, one field is filled
 * from the root itself. The private constructor receives everything only after every lookup
 * succeeds, so all fields of an instance are non-null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds the product details views. The root is a MotionLayout, exposed both by getRoot and by the
 * mlProductDetails field, and both refer to the same object.
 */
public final class ActivityEnProductDetailsBinding implements ViewBinding {
    /**
     * Filled in bind by casting the root view; getRoot returns it with its MotionLayout type, so
     * callers need no cast.
     */
    @NonNull
    private final MotionLayout rootLayout;

    /**
     * AppBarLayout from the Material Components library; the view under abl_product_content must
     * be that class or a subclass.
     */
    @NonNull
    public final AppBarLayout ablProductContent;

    @NonNull
    public final ConstraintLayout clProductBottom;

    /**
     * Typed as CoordinatorLayout, while clProductBottom and clProductTitle are ConstraintLayouts,
     * so the view class under cl_product_content must match this type despite the shared prefix.
     */
    @NonNull
    public final CoordinatorLayout clProductContent;

    @NonNull
    public final ConstraintLayout clProductTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final MotionLayout mlProductDetails;

    @NonNull
    public final RecyclerView rvProductContent;

    /**
     * The view under space_add_cart must be androidx.legacy.widget.Space or a subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final Space spaceAddCart;

    @NonNull
    public final TextView tvAddCart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vProductMask;

    private ActivityEnProductDetailsBinding(@NonNull MotionLayout rootLayout,
            @NonNull AppBarLayout ablProductContent, @NonNull ConstraintLayout clProductBottom,
            @NonNull CoordinatorLayout clProductContent, @NonNull ConstraintLayout clProductTitle,
            @NonNull ImageView ivClose, @NonNull ImageView ivProduct,
            @NonNull MotionLayout mlProductDetails, @NonNull RecyclerView rvProductContent,
            @NonNull Space spaceAddCart, @NonNull TextView tvAddCart, @NonNull TextView tvTitle,
            @NonNull View vProductMask) {
        this.rootLayout = rootLayout;
        this.ablProductContent = ablProductContent;
        this.clProductBottom = clProductBottom;
        this.clProductContent = clProductContent;
        this.clProductTitle = clProductTitle;
        this.ivClose = ivClose;
        this.ivProduct = ivProduct;
        this.mlProductDetails = mlProductDetails;
        this.rvProductContent = rvProductContent;
        this.spaceAddCart = spaceAddCart;
        this.tvAddCart = tvAddCart;
        this.tvTitle = tvTitle;
        this.vProductMask = vProductMask;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityEnProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so only layout params come from the parent; addView attaches
        // afterwards and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_en_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw here, possibly after the root was already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityEnProductDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves the failing id behind. For example,
        // if iv_close is absent, the four cl and abl lookups succeed and the error names iv_close.
        missingId: {
            // The ablProductContent field is found under abl_product_content, so that id, not the field
            // name, must exist in the layout.
            id = ViewIds.abl_product_content;
            AppBarLayout ablProductContent = ViewBindings.findChildViewById(rootView, id);
            if (ablProductContent == null) {
                break missingId;
            }
            id = ViewIds.cl_product_bottom;
            ConstraintLayout clProductBottom = ViewBindings.findChildViewById(rootView, id);
            if (clProductBottom == null) {
                break missingId;
            }
            id = ViewIds.cl_product_content;
            CoordinatorLayout clProductContent = ViewBindings.findChildViewById(rootView, id);
            if (clProductContent == null) {
                break missingId;
            }
            id = ViewIds.cl_product_title;
            ConstraintLayout clProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (clProductTitle == null) {
                break missingId;
            }
            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = ViewIds.iv_product;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }
            // The root is not looked up by id; it is taken directly as the mlProductDetails field.
            // There is no null check and id is not updated here, so a root that is not a
            // MotionLayout throws ClassCastException instead of the missing-view error.
            MotionLayout mlProductDetails = (MotionLayout) rootView;

            // Id lookups resume here. A missing rv_product_content, for example, sets id to
            // rv_product_content before the break.
            id = ViewIds.rv_product_content;
            RecyclerView rvProductContent = ViewBindings.findChildViewById(rootView, id);
            if (rvProductContent == null) {
                break missingId;
            }
            id = ViewIds.space_add_cart;
            Space spaceAddCart = ViewBindings.findChildViewById(rootView, id);
            if (spaceAddCart == null) {
                break missingId;
            }
            id = ViewIds.tv_add_cart;
            TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCart == null) {
                break missingId;
            }
            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = ViewIds.v_product_mask;
            View vProductMask = ViewBindings.findChildViewById(rootView, id);
            if (vProductMask == null) {
                break missingId;
            }

            // This cast cannot fail at this point, since rootView was already cast to MotionLayout
            // above and a wrong root type would have thrown there.
            return new ActivityEnProductDetailsBinding((MotionLayout) rootView, ablProductContent,
                clProductBottom, clProductContent, clProductTitle, ivClose, ivProduct, mlProductDetails,
                rvProductContent, spaceAddCart, tvAddCart, tvTitle, vProductMask);
        }
        // Converts the last tried id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
