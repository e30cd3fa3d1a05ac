/*
 * Binds the views of the fragment_store_detail_revision layout to typed fields so callers need no
 * lookups of their own. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order, builds nested bindings for the header and title bar
 * includes, and passes everything to the private constructor. The root ConstraintLayout is held
 * twice: as the private root returned by getRoot and as clStoreDetailContentContainer. A missing
 * child stops binding with a NullPointerException that names the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Every field is final and set only by the private constructor, which only bind calls, so a
 * binding never changes after it is built.
 */
public final class FragmentStoreDetailRevisionBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; it is the same object as
     * clStoreDetailContentContainer.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppBarLayout ablStoreDetailHeader;

    @NonNull
    public final CoordinatorLayout clDetailContainer;

    @NonNull
    public final ConstraintLayout clStoreDetailContentContainer;

    /**
     * Holds a nested binding for the included header layout rather than the raw view, so header
     * children are reached as clHeader's own fields.
     */
    @NonNull
    public final LayoutStoreDetailHeaderRevisionBinding clHeader;

    @NonNull
    public final ConstraintLayout clTabContainer;

    /**
     * Holds the nested binding built from the view with id cl_title_bar, even though the field is
     * named titleBar.
     */
    @NonNull
    public final LayoutStoreDetailTitleRevisionBinding titleBar;

    /**
     * Filled from the view with id fl_detail_shop_bag; the field name and the id differ, so search
     * by the id when tracing it in the layout.
     */
    @NonNull
    public final FrameLayout flDetailCylaRa;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final ImageView ivReturnTop;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final CustomSpaceTextView tvEval;

    @NonNull
    public final CustomSpaceTextView tvEvalNum;

    @NonNull
    public final CustomSpaceTextView tvFood;

    @NonNull
    public final CustomSpaceTextView tvMerchant;

    @NonNull
    public final CustomSpaceTextView tvTip;

    @NonNull
    public final View vEvalSplit;

    @NonNull
    public final View vFoodSplit;

    @NonNull
    public final View vMerchantSplit;

    @NonNull
    public final ViewPager2 vpStoreDetailContent;

    /**
     * Takes the views in the order bind finds them: coordinatorLayout1 becomes clDetailContainer
     * and constraintRoot1 becomes clStoreDetailContentContainer. Several arguments share a type,
     * so a swapped pair would still compile but wire the wrong views.
     */
    private FragmentStoreDetailRevisionBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppBarLayout ablStoreDetailHeader,
        @NonNull CoordinatorLayout coordinatorLayout1,
        @NonNull ConstraintLayout constraintRoot1,
        @NonNull LayoutStoreDetailHeaderRevisionBinding clHeader,
        @NonNull ConstraintLayout clTabContainer,
        @NonNull LayoutStoreDetailTitleRevisionBinding titleBar,
        @NonNull FrameLayout flDetailCylaRa,
        @NonNull FrameLayout headerContainer,
        @NonNull ImageView ivReturnTop,
        @NonNull ImageView ivTopBg,
        @NonNull CustomSpaceTextView tvEval,
        @NonNull CustomSpaceTextView tvEvalNum,
        @NonNull CustomSpaceTextView tvFood,
        @NonNull CustomSpaceTextView tvMerchant,
        @NonNull CustomSpaceTextView tvTip,
        @NonNull View vEvalSplit,
        @NonNull View vFoodSplit,
        @NonNull View vMerchantSplit,
        @NonNull ViewPager2 vpStoreDetailContent
    ) {
        this.rootLayout = rootLayout;
        this.ablStoreDetailHeader = ablStoreDetailHeader;
        this.clDetailContainer = coordinatorLayout1;
        this.clStoreDetailContentContainer = constraintRoot1;
        this.clHeader = clHeader;
        this.clTabContainer = clTabContainer;
        this.titleBar = titleBar;
        this.flDetailCylaRa = flDetailCylaRa;
        this.headerContainer = headerContainer;
        this.ivReturnTop = ivReturnTop;
        this.ivTopBg = ivTopBg;
        this.tvEval = tvEval;
        this.tvEvalNum = tvEvalNum;
        this.tvFood = tvFood;
        this.tvMerchant = tvMerchant;
        this.tvTip = tvTip;
        this.vEvalSplit = vEvalSplit;
        this.vFoodSplit = vFoodSplit;
        this.vMerchantSplit = vMerchantSplit;
        this.vpStoreDetailContent = vpStoreDetailContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received as rootView, which is the top of the inflated tree when
        // the binding was built through inflate.
        return rootLayout;
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters. Attaching happens afterwards through addView, and the binding is the same either
     * way.
     */
    @NonNull
    public static FragmentStoreDetailRevisionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.fragment_store_detail_revision, parent, false);
        // If attachToParent is true and parent is null, parent.addView throws a
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreDetailRevisionBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, and only a full set of views
        // reaches the return inside it, so the code after the block runs only on failure.
        missingId: {
            id = ViewIds.abl_store_detail_header;
            // findChildViewById returns null when nothing under rootView has the id. A view of
            // another type fails with a ClassCastException at this assignment instead of giving
            // null.
            AppBarLayout ablStoreDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (ablStoreDetailHeader == null) {
                break missingId;
            }

            id = ViewIds.cl_detail_container;
            CoordinatorLayout clDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (clDetailContainer == null) {
                break missingId;
            }

            // The root itself serves as clStoreDetailContentContainer. The cast runs after the first two lookups,
            // so a missing app bar or coordinator is reported before a wrong root type.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = ViewIds.cl_header;
            View clHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderView == null) {
                break missingId;
            }
            // The included view is wrapped rather than stored, so its children are reached through
            // clHeader and are not looked up here.
            LayoutStoreDetailHeaderRevisionBinding clHeader = LayoutStoreDetailHeaderRevisionBinding.bind(clHeaderView);

            id = ViewIds.cl_tab_container;
            ConstraintLayout clTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (clTabContainer == null) {
                break missingId;
            }

            // The lookups run in field order, so when several views are missing the exception
            // names the earliest one; with both cl_title_bar and tv_tip absent, for example, it
            // names cl_title_bar.
            id = ViewIds.cl_title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            LayoutStoreDetailTitleRevisionBinding titleBar = LayoutStoreDetailTitleRevisionBinding.bind(titleBarView);

            id = ViewIds.fl_detail_shop_bag;
            FrameLayout flDetailCylaRa = ViewBindings.findChildViewById(rootView, id);
            if (flDetailCylaRa == null) {
                break missingId;
            }

            id = ViewIds.fl_header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = ViewIds.iv_return_top;
            ImageView ivReturnTop = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnTop == null) {
                break missingId;
            }

            id = ViewIds.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = ViewIds.tv_eval;
            CustomSpaceTextView tvEval = ViewBindings.findChildViewById(rootView, id);
            if (tvEval == null) {
                break missingId;
            }

            id = ViewIds.tv_eval_num;
            CustomSpaceTextView tvEvalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEvalNum == null) {
                break missingId;
            }

            id = ViewIds.tv_food;
            CustomSpaceTextView tvFood = ViewBindings.findChildViewById(rootView, id);
            if (tvFood == null) {
                break missingId;
            }

            id = ViewIds.tv_merchant;
            CustomSpaceTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchant == null) {
                break missingId;
            }

            id = ViewIds.tv_tip;
            CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = ViewIds.v_eval_split;
            View vEvalSplit = ViewBindings.findChildViewById(rootView, id);
            if (vEvalSplit == null) {
                break missingId;
            }

            id = ViewIds.v_food_split;
            View vFoodSplit = ViewBindings.findChildViewById(rootView, id);
            if (vFoodSplit == null) {
                break missingId;
            }

            id = ViewIds.v_merchant_split;
            View vMerchantSplit = ViewBindings.findChildViewById(rootView, id);
            if (vMerchantSplit == null) {
                break missingId;
            }

            id = ViewIds.vp_store_detail_content;
            ViewPager2 vpStoreDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (vpStoreDetailContent == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as
            // clStoreDetailContentContainer.
            return new FragmentStoreDetailRevisionBinding(
                (ConstraintLayout) rootView,
                ablStoreDetailHeader,
                clDetailContainer,
                constraintRoot,
                clHeader,
                clTabContainer,
                titleBar,
                flDetailCylaRa,
                headerContainer,
                ivReturnTop,
                ivTopBg,
                tvEval,
                tvEvalNum,
                tvFood,
                tvMerchant,
                tvTip,
                vEvalSplit,
                vFoodSplit,
                vMerchantSplit,
                vpStoreDetailContent
            );
        }
        // Reached only through a break, so id still holds the lookup that failed; getResourceName
        // turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
