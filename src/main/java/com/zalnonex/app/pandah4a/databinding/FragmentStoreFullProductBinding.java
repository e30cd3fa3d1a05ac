/*
 * Binds the fragment_store_full_product layout to typed fields. The layout is a ConstraintLayout
 * root holding a card, a MotionLayout, three RecyclerViews, a ScrollConfilictRecyclerView and a
 * mask view. inflate builds the tree, and bind resolves each child by id in a fixed order,
 * stopping at the first missing one with a NullPointerException that names it. The root is stored
 * twice: privately for getRoot and publicly as clStoreProductContent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentStoreFullProductBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Not a separate child view: bind fills it with the root view itself.
     */
    @NonNull
    public final ConstraintLayout clStoreProductContent;

    @NonNull
    public final CardView cvContent;

    @NonNull
    public final MotionLayout mlCategoryGoods;

    @NonNull
    public final RecyclerView rvSecondCategoryGrid;

    @NonNull
    public final RecyclerView rvStoreProductContent;

    @NonNull
    public final RecyclerView rvStoreProductMenu;

    /**
     * Typed as ScrollConfilictRecyclerView, so the view with id rv_store_product_stall must be of
     * that class, or bind fails at the assignment with a ClassCastException.
     */
    @NonNull
    public final ScrollConfilictRecyclerView rvStoreProductStall;

    @NonNull
    public final View vMask;

    /**
     * Argument order matches field order. Several arguments share the RecyclerView type, so a
     * swapped pair would compile and bind the wrong lists.
     */
    private FragmentStoreFullProductBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout clStoreProductContent,
        @NonNull CardView cvContent,
        @NonNull MotionLayout mlCategoryGoods,
        @NonNull RecyclerView rvSecondCategoryGrid,
        @NonNull RecyclerView rvStoreProductContent,
        @NonNull RecyclerView rvStoreProductMenu,
        @NonNull ScrollConfilictRecyclerView rvStoreProductStall,
        @NonNull View vMask
    ) {
        this.rootLayout = rootLayout;
        this.clStoreProductContent = clStoreProductContent;
        this.cvContent = cvContent;
        this.mlCategoryGoods = mlCategoryGoods;
        this.rvSecondCategoryGrid = rvSecondCategoryGrid;
        this.rvStoreProductContent = rvStoreProductContent;
        this.rvStoreProductMenu = rvStoreProductMenu;
        this.rvStoreProductStall = rvStoreProductStall;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without attaching, so parent only supplies layout parameters, then adds the root
     * itself when attachToParent is true. That case needs a non-null parent, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentStoreFullProductBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.fragment_store_full_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreFullProductBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        // Each null lookup breaks out of this block, and the return inside it is reached only when
        // all seven children are found.
        missingId: {
            ConstraintLayout cl = (ConstraintLayout) rootView;

            id = ViewIds.cv_content;
            CardView cvContent = ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            id = ViewIds.ml_category_goods;
            MotionLayout mlCategoryGoods = ViewBindings.findChildViewById(rootView, id);
            if (mlCategoryGoods == null) {
                break missingId;
            }

            id = ViewIds.rv_second_category_grid;
            RecyclerView rvSecondCategoryGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvSecondCategoryGrid == null) {
                break missingId;
            }

            id = ViewIds.rv_store_product_content;
            RecyclerView rvStoreProductContent = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreProductContent == null) {
                break missingId;
            }

            id = ViewIds.rv_store_product_menu;
            RecyclerView rvStoreProductMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreProductMenu == null) {
                break missingId;
            }

            id = ViewIds.rv_store_product_stall;
            ScrollConfilictRecyclerView rvStoreProductStall = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreProductStall == null) {
                break missingId;
            }

            id = ViewIds.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            return new FragmentStoreFullProductBinding(
                (ConstraintLayout) rootView,
                cl,
                cvContent,
                mlCategoryGoods,
                rvSecondCategoryGrid,
                rvStoreProductContent,
                rvStoreProductMenu,
                rvStoreProductStall,
                vMask
            );
        }
        // Runs only after a break, with id holding the failed lookup; for example, if v_mask is
        // missing after the six earlier views were found, the message names v_mask.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
