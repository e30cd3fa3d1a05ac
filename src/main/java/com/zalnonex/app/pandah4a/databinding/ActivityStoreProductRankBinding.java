/*
 * Gives typed, non-null access to the twelve child views of the activity_store_product_rank
 * layout, from the app bar and toolbar through the product list to the cart views. inflate builds
 * the tree without attaching it, attaches it by hand if asked, and then calls bind. bind resolves
 * every child by id and either returns a fully populated binding or throws naming the first id it
 * could not find. Because every field is final and filled only through bind, callers can use any
 * field without null checks.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.EnStoreCartLayout;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityStoreProductRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ablTitle;

    @NonNull
    public final CoordinatorLayout clProductContainer;

    @NonNull
    public final EnStoreCartLayout clSimpleShopBag;

    @NonNull
    public final FrameLayout flShopCar;

    @NonNull
    public final ImageView ivLeftOrnamental;

    @NonNull
    public final ImageView ivRightOrnamental;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final CustomSpaceTextView tvTopTip;

    @NonNull
    public final CustomSpaceTextView tvTopTitle;

    @NonNull
    public final View vHeaderSpace;

    private ActivityStoreProductRankBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablTitle,
                                            @NonNull CoordinatorLayout clProductContainer,
                                            @NonNull EnStoreCartLayout clSimpleShopBag,
                                            @NonNull FrameLayout flShopCar, @NonNull ImageView ivLeftOrnamental,
                                            @NonNull ImageView ivRightOrnamental, @NonNull ImageView ivTop,
                                            @NonNull RecyclerView rvContent,
                                            @NonNull ToolbarExt toolbarExtMainView,
                                            @NonNull CustomSpaceTextView tvTopTip,
                                            @NonNull CustomSpaceTextView tvTopTitle, @NonNull View vHeaderSpace) {
        this.rootView = rootView;
        this.ablTitle = ablTitle;
        this.clProductContainer = clProductContainer;
        this.clSimpleShopBag = clSimpleShopBag;
        this.flShopCar = flShopCar;
        this.ivLeftOrnamental = ivLeftOrnamental;
        this.ivRightOrnamental = ivRightOrnamental;
        this.ivTop = ivTop;
        this.rvContent = rvContent;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvTopTip = tvTopTip;
        this.tvTopTitle = tvTopTitle;
        this.vHeaderSpace = vHeaderSpace;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves the children in a fixed order and stops at the first miss, so at most one missing
     * view is reported per call even when several are absent.
     */
    @NonNull
    public static ActivityStoreProductRankBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        // Each null check breaks out of this labeled block to the error path below, while a
        // complete set of lookups reaches the return inside it, so code after the block runs only
        // on failure.
        missingId: {
            id = ViewIds.abl_title;
            AppBarLayout ablTitle = ViewBindings.findChildViewById(rootView, id);
            if (ablTitle == null) {
                // Example: if abl_title is found but cl_product_container is not, id still holds
                // ViewIds.cl_product_container when the break fires, and the exception names that
                // id.
                break missingId;
            }

            id = ViewIds.cl_product_container;
            CoordinatorLayout clProductContainer = ViewBindings.findChildViewById(rootView, id);
            if (clProductContainer == null) {
                break missingId;
            }

            id = ViewIds.cl_simple_shop_bag;
            EnStoreCartLayout clSimpleShopBag = ViewBindings.findChildViewById(rootView, id);
            if (clSimpleShopBag == null) {
                break missingId;
            }

            id = ViewIds.fl_shop_car;
            FrameLayout flShopCar = ViewBindings.findChildViewById(rootView, id);
            if (flShopCar == null) {
                break missingId;
            }

            id = ViewIds.iv_left_ornamental;
            ImageView ivLeftOrnamental = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftOrnamental == null) {
                break missingId;
            }

            id = ViewIds.iv_right_ornamental;
            ImageView ivRightOrnamental = ViewBindings.findChildViewById(rootView, id);
            if (ivRightOrnamental == null) {
                break missingId;
            }

            id = ViewIds.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = ViewIds.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_top_tip;
            CustomSpaceTextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTip == null) {
                break missingId;
            }

            id = ViewIds.tv_top_title;
            CustomSpaceTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = ViewIds.v_header_space;
            View vHeaderSpace = ViewBindings.findChildViewById(rootView, id);
            if (vHeaderSpace == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
            return new ActivityStoreProductRankBinding((ConstraintLayout) rootView, ablTitle,
                    clProductContainer, clSimpleShopBag, flShopCar, ivLeftOrnamental, ivRightOrnamental, ivTop,
                    rvContent, toolbarExtMainView, tvTopTip, tvTopTitle, vHeaderSpace);
        }
        // getResourceName turns the stored int id into its package:type/entry form, for example
        // ending in id/iv_top when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown deliberately so a layout that lacks a required view fails
        // at bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityStoreProductRankBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater take layout params from
        // parent without adding the view, and the addView below then attaches it when requested.
        View root = inflater.inflate(LayoutIds.activity_store_product_rank, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
