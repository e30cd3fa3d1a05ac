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

/**
 * Binding for fragment_store_full_product. All seven child views are required, and bind fails on
 * the first one that is absent.
 */
public final class FragmentStoreFullProductBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This is the same object as the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final CardView contentCard;

    @NonNull
    public final MotionLayout categoryMotionLayout;

    @NonNull
    public final RecyclerView secondCategoryGrid;

    @NonNull
    public final RecyclerView productContentList;

    @NonNull
    public final RecyclerView productMenuList;

    @NonNull
    public final ScrollConfilictRecyclerView stallList;

    @NonNull
    public final View maskView;

    private FragmentStoreFullProductBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout containerLayout,
        @NonNull CardView contentCard,
        @NonNull MotionLayout categoryMotionLayout,
        @NonNull RecyclerView secondCategoryGrid,
        @NonNull RecyclerView productContentList,
        @NonNull RecyclerView productMenuList,
        @NonNull ScrollConfilictRecyclerView stallList,
        @NonNull View maskView
    ) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.contentCard = contentCard;
        this.categoryMotionLayout = categoryMotionLayout;
        this.secondCategoryGrid = secondCategoryGrid;
        this.productContentList = productContentList;
        this.productMenuList = productMenuList;
        this.stallList = stallList;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentStoreFullProductBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached so that parent can supply layout params. Asking to attach with a null
        // parent throws NullPointerException.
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
        missingId: {
            // This cast comes first, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any id is looked up.
            ConstraintLayout cl = (ConstraintLayout) rootView;

            id = ViewIds.cv_content;
            CardView contentCard = ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
                break missingId;
            }

            id = ViewIds.ml_category_goods;
            MotionLayout categoryMotionLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryMotionLayout == null) {
                break missingId;
            }

            id = ViewIds.rv_second_category_grid;
            RecyclerView secondCategoryGrid = ViewBindings.findChildViewById(rootView, id);
            if (secondCategoryGrid == null) {
                break missingId;
            }

            id = ViewIds.rv_store_product_content;
            RecyclerView productContentList = ViewBindings.findChildViewById(rootView, id);
            if (productContentList == null) {
                break missingId;
            }

            id = ViewIds.rv_store_product_menu;
            RecyclerView productMenuList = ViewBindings.findChildViewById(rootView, id);
            if (productMenuList == null) {
                break missingId;
            }

            id = ViewIds.rv_store_product_stall;
            // findChildViewById is generic, so the cast to ScrollConfilictRecyclerView happens at
            // this assignment. A plain view of another class under this id throws
            // ClassCastException here.
            ScrollConfilictRecyclerView stallList = ViewBindings.findChildViewById(rootView, id);
            if (stallList == null) {
                break missingId;
            }

            id = ViewIds.v_mask;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            return new FragmentStoreFullProductBinding(
                (ConstraintLayout) rootView,
                cl,
                contentCard,
                categoryMotionLayout,
                secondCategoryGrid,
                productContentList,
                productMenuList,
                stallList,
                maskView
            );
        }
        // This is reached only through a break. The message names the first view in lookup order
        // that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
