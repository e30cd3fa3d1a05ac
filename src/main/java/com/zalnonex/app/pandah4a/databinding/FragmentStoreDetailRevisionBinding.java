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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds typed references to the views of the fragment_store_detail_revision layout. Each field is
 * found once in bind and is non-null after that. A binding is never built while a required view is
 * missing.
 */
public final class FragmentStoreDetailRevisionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * This is the same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ConstraintLayout tabContainer;

    @NonNull
    public final LayoutStoreDetailTitleRevisionBinding titleBar;

    @NonNull
    public final FrameLayout cylaRaContainer;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final ImageView returnTopIcon;

    @NonNull
    public final ImageView topBackground;

    @NonNull
    public final CustomSpaceTextView evalText;

    @NonNull
    public final CustomSpaceTextView evalNumText;

    @NonNull
    public final CustomSpaceTextView foodText;

    @NonNull
    public final CustomSpaceTextView merchantText;

    @NonNull
    public final View evalSplit;

    @NonNull
    public final View foodSplit;

    @NonNull
    public final View merchantSplit;

    @NonNull
    public final ViewPager2 contentPager;

    private FragmentStoreDetailRevisionBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppBarLayout appBarLayout,
        @NonNull CoordinatorLayout coordinatorLayout1,
        @NonNull ConstraintLayout constraintRoot1,
        @NonNull ConstraintLayout tabContainer,
        @NonNull LayoutStoreDetailTitleRevisionBinding titleBar,
        @NonNull FrameLayout cylaRaContainer,
        @NonNull FrameLayout headerContainer,
        @NonNull ImageView returnTopIcon,
        @NonNull ImageView topBackground,
        @NonNull CustomSpaceTextView evalText,
        @NonNull CustomSpaceTextView evalNumText,
        @NonNull CustomSpaceTextView foodText,
        @NonNull CustomSpaceTextView merchantText,
        @NonNull View evalSplit,
        @NonNull View foodSplit,
        @NonNull View merchantSplit,
        @NonNull ViewPager2 contentPager
    ) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout1;
        this.constraintRoot = constraintRoot1;
        this.tabContainer = tabContainer;
        this.titleBar = titleBar;
        this.cylaRaContainer = cylaRaContainer;
        this.headerContainer = headerContainer;
        this.returnTopIcon = returnTopIcon;
        this.topBackground = topBackground;
        this.evalText = evalText;
        this.evalNumText = evalNumText;
        this.foodText = foodText;
        this.merchantText = merchantText;
        this.evalSplit = evalSplit;
        this.foodSplit = foodSplit;
        this.merchantSplit = merchantSplit;
        this.contentPager = contentPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The layout is inflated detached so that parent can still supply layout params, and it is
     * added by hand only when asked. When attachToParent is true, parent must not be null, or
     * addView throws NullPointerException.
     */
    @NonNull
    public static FragmentStoreDetailRevisionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.fragment_store_detail_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed order, and the first one not found ends the
     * lookup. The root must be a ConstraintLayout, or the cast below throws ClassCastException.
     */
    @NonNull
    public static FragmentStoreDetailRevisionBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        // Each break skips the return and falls to the error path, with id still set to the lookup
        // that failed. Only a complete set of views reaches the constructor.
        missingId: {
            id = ViewIds.abl_store_detail_header;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ViewIds.cl_detail_container;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // The root itself serves as constraintRoot. The cast runs after the first two lookups,
            // so a missing app bar or coordinator is reported before a wrong root type.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = ViewIds.cl_tab_container;
            ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            // The title bar is an included layout. Only its root is found here, and binding its
            // children is left to the nested binding's bind.
            id = ViewIds.cl_title_bar;
            View clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }
            LayoutStoreDetailTitleRevisionBinding titleBar = LayoutStoreDetailTitleRevisionBinding.bind(clTitleBar);

            id = ViewIds.fl_detail_shop_bag;
            FrameLayout cylaRaContainer = ViewBindings.findChildViewById(rootView, id);
            if (cylaRaContainer == null) {
                break missingId;
            }

            id = ViewIds.fl_header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = ViewIds.iv_return_top;
            ImageView returnTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (returnTopIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_top_bg;
            ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingId;
            }

            id = ViewIds.tv_eval;
            CustomSpaceTextView evalText = ViewBindings.findChildViewById(rootView, id);
            if (evalText == null) {
                break missingId;
            }

            id = ViewIds.tv_eval_num;
            CustomSpaceTextView evalNumText = ViewBindings.findChildViewById(rootView, id);
            if (evalNumText == null) {
                break missingId;
            }

            id = ViewIds.tv_food;
            CustomSpaceTextView foodText = ViewBindings.findChildViewById(rootView, id);
            if (foodText == null) {
                break missingId;
            }

            id = ViewIds.tv_merchant;
            CustomSpaceTextView merchantText = ViewBindings.findChildViewById(rootView, id);
            if (merchantText == null) {
                break missingId;
            }

            id = ViewIds.v_eval_split;
            View evalSplit = ViewBindings.findChildViewById(rootView, id);
            if (evalSplit == null) {
                break missingId;
            }

            id = ViewIds.v_food_split;
            View foodSplit = ViewBindings.findChildViewById(rootView, id);
            if (foodSplit == null) {
                break missingId;
            }

            id = ViewIds.v_merchant_split;
            View merchantSplit = ViewBindings.findChildViewById(rootView, id);
            if (merchantSplit == null) {
                break missingId;
            }

            id = ViewIds.vp_store_detail_content;
            ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as constraintRoot.
            return new FragmentStoreDetailRevisionBinding(
                (ConstraintLayout) rootView,
                appBarLayout,
                coordinatorLayout,
                constraintRoot,
                tabContainer,
                titleBar,
                cylaRaContainer,
                headerContainer,
                returnTopIcon,
                topBackground,
                evalText,
                evalNumText,
                foodText,
                merchantText,
                evalSplit,
                foodSplit,
                merchantSplit,
                contentPager
            );
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
