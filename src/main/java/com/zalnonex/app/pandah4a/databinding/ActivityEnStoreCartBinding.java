/*
 * Gives typed access to the twelve child views of LayoutIds.activity_en_store_cart plus its
 * ConstraintLayout root. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves each id in a fixed sequence, from abl_cart_title through
 * tv_title_whole. It constructs the binding only after all twelve are found, and otherwise throws
 * with the name of the first id that failed. Callers then reach views through the public final
 * fields, with no lookups of their own.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityEnStoreCartBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot. It holds whatever view bind was given,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout ablCartTitle;
    @NonNull
    public final ConstraintLayout clCartBottom;
    @NonNull
    public final CoordinatorLayout clCartContent;
    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView rvCartContent;
    /**
     * Typed as the androidx.legacy Space widget, so the layout must declare that class for the
     * unchecked assignment in bind to hold.
     */
    @NonNull
    public final Space spaceAddCart;
    @NonNull
    public final TextView tvCheckoutCart;
    @NonNull
    public final TextView tvPromotions;
    /**
     * Declared as ImageView despite its prefix, so code using it must treat it as an image view,
     * not a TextView.
     */
    @NonNull
    public final ImageView tvTitleAction;
    @NonNull
    public final TextView tvTitleCenter;
    @NonNull
    public final TextView tvTitleWhole;

    private ActivityEnStoreCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout ablCartTitle, @NonNull ConstraintLayout clCartBottom,
            @NonNull CoordinatorLayout clCartContent, @NonNull ImageView ivTitleBack,
            @NonNull LinearLayout llTitle, @NonNull RecyclerView rvCartContent,
            @NonNull Space spaceAddCart, @NonNull TextView tvCheckoutCart,
            @NonNull TextView tvPromotions, @NonNull ImageView tvTitleAction,
            @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleWhole) {
        this.rootView = rootView;
        this.ablCartTitle = ablCartTitle;
        this.clCartBottom = clCartBottom;
        this.clCartContent = clCartContent;
        this.ivTitleBack = ivTitleBack;
        this.llTitle = llTitle;
        this.rvCartContent = rvCartContent;
        this.spaceAddCart = spaceAddCart;
        this.tvCheckoutCart = tvCheckoutCart;
        this.tvPromotions = tvPromotions;
        this.tvTitleAction = tvTitleAction;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleWhole = tvTitleWhole;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater receives parent only to derive layout params (attachToRoot is false), and
     * addView is done here instead. With attachToParent true, a null parent would fail at addView.
     */
    @NonNull
    public static ActivityEnStoreCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_en_store_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById looks among rootView's descendants. A layout that nests an id
     * deeper still resolves, but the root's own id does not count.
     */
    @NonNull
    public static ActivityEnStoreCartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The order of these assignments decides which id is reported. If both cl_cart_bottom
            // and tv_promotions are absent, only cl_cart_bottom appears in the message because the
            // block is left at the first failure.
            id = ViewIds.abl_cart_title;
            AppBarLayout ablCartTitle = ViewBindings.findChildViewById(rootView, id);
            if (ablCartTitle == null) {
                break missingId;
            }

            id = ViewIds.cl_cart_bottom;
            ConstraintLayout clCartBottom = ViewBindings.findChildViewById(rootView, id);
            if (clCartBottom == null) {
                break missingId;
            }

            id = ViewIds.cl_cart_content;
            CoordinatorLayout clCartContent = ViewBindings.findChildViewById(rootView, id);
            if (clCartContent == null) {
                break missingId;
            }

            id = ViewIds.iv_title_back;
            ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBack == null) {
                break missingId;
            }

            id = ViewIds.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = ViewIds.rv_cart_content;
            RecyclerView rvCartContent = ViewBindings.findChildViewById(rootView, id);
            if (rvCartContent == null) {
                break missingId;
            }

            id = ViewIds.space_add_cart;
            Space spaceAddCart = ViewBindings.findChildViewById(rootView, id);
            if (spaceAddCart == null) {
                break missingId;
            }

            id = ViewIds.tv_checkout_cart;
            TextView tvCheckoutCart = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckoutCart == null) {
                break missingId;
            }

            id = ViewIds.tv_promotions;
            TextView tvPromotions = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotions == null) {
                break missingId;
            }

            // The assignment type must match the class in the layout. findChildViewById returns
            // its result with an unchecked generic cast, so a mismatch would surface as a
            // ClassCastException.
            id = ViewIds.tv_title_action;
            ImageView tvTitleAction = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAction == null) {
                break missingId;
            }

            id = ViewIds.tv_title_center;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = ViewIds.tv_title_whole;
            TextView tvTitleWhole = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWhole == null) {
                break missingId;
            }

            // Runs only after all twelve checks pass. The root cast relies on the layout's top
            // element being a ConstraintLayout.
            return new ActivityEnStoreCartBinding((ConstraintLayout) rootView, ablCartTitle,
                    clCartBottom, clCartContent, ivTitleBack, llTitle, rvCartContent, spaceAddCart,
                    tvCheckoutCart, tvPromotions, tvTitleAction, tvTitleCenter, tvTitleWhole);
        }
        // Converts the numeric id held at exit into its resource name, so the message identifies
        // the view by name, e.g. ":id/ll_title" if ll_title was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
