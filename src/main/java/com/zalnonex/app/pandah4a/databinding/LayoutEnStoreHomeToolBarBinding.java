/*
 * Binds the store-home toolbar layout, whose root is a MotionLayout. bind looks up ten required
 * children in a fixed order, casts the root into two of its fields, and returns a holder with
 * every reference set. If a lookup returns null, the id tried last is turned into a resource name
 * and thrown inside a NullPointerException. The root and the motionLayout field end up as the same
 * object, so callers can drive the motion scene through either one.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.ViewIds;

/**
 * <p>
 * 店铺首页工具栏
 */
public final class LayoutEnStoreHomeToolBarBinding implements ViewBinding {
    /**
     * The bound view cast to MotionLayout; it is the same instance as motionLayout.
     */
    @NonNull
    private final MotionLayout root;
    @NonNull
    public final ConstraintLayout menuTabLayout;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    /**
     * Filled by casting the root, not by a lookup, because findChildViewById only searches the
     * root's children and would never match the root's own id.
     */
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final ImageFilterView backButton;
    @NonNull
    public final ImageFilterView collectButton;
    @NonNull
    public final ImageFilterView searchButton;
    @NonNull
    public final ImageView moreTabIcon;
    @NonNull
    public final RecyclerView menuTabList;
    @NonNull
    public final CustomSpaceTextView toolbarTitle;
    @NonNull
    public final View toolbarView;
    @NonNull
    public final View menuTabShadow;
    @NonNull
    public final View statusBarView;

    /**
     * Only bind calls this, after all checks pass, so no field is null.
     */
    private LayoutEnStoreHomeToolBarBinding(@NonNull MotionLayout rootView, @NonNull ConstraintLayout menuTabLayout,
            @NonNull ConstraintLayout toolbarLayout, @NonNull MotionLayout motionLayout,
            @NonNull ImageFilterView backButton, @NonNull ImageFilterView collectButton,
            @NonNull ImageFilterView searchButton, @NonNull ImageView moreTabIcon, @NonNull RecyclerView menuTabList,
            @NonNull CustomSpaceTextView toolbarTitle, @NonNull View toolbarView, @NonNull View menuTabShadow,
            @NonNull View statusBarView) {
        this.root = rootView;
        this.menuTabLayout = menuTabLayout;
        this.toolbarLayout = toolbarLayout;
        this.motionLayout = motionLayout;
        this.backButton = backButton;
        this.collectButton = collectButton;
        this.searchButton = searchButton;
        this.moreTabIcon = moreTabIcon;
        this.menuTabList = menuTabList;
        this.toolbarTitle = toolbarTitle;
        this.toolbarView = toolbarView;
        this.menuTabShadow = menuTabShadow;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return root;
    }

    /**
     * The ten id lookups are nested so that each runs only if every earlier one found its view.
     * The first null skips the rest and drops to the exception at the end.
     */
    @NonNull
    public static LayoutEnStoreHomeToolBarBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so on failure it holds the id of the first view that
        // was not found.
        int id;
        missingId:
        {
            // The lookup order sets which id gets reported. If cl_en_store_home_menu_tab is
            // missing, nothing else is checked and that name appears in the message.
            id = ViewIds.cl_en_store_home_menu_tab;
            ConstraintLayout menuTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuTabLayout != null) {
                id = ViewIds.cl_en_store_home_toolbar;
                ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLayout != null) {
                    // This cast runs before the button lookups. A root that is not a MotionLayout
                    // therefore fails with ClassCastException even when later views are also
                    // missing.
                    MotionLayout motionLayout = (MotionLayout) rootView;
                    id = ViewIds.ifv_store_detail_back;
                    ImageFilterView backButton = ViewBindings.findChildViewById(rootView, id);
                    if (backButton != null) {
                        id = ViewIds.ifv_store_detail_collect;
                        ImageFilterView collectButton = ViewBindings.findChildViewById(rootView, id);
                        if (collectButton != null) {
                            id = ViewIds.iv_store_detail_search;
                            ImageFilterView searchButton = ViewBindings.findChildViewById(rootView, id);
                            if (searchButton != null) {
                                id = ViewIds.iv_store_home_tab_more;
                                ImageView moreTabIcon = ViewBindings.findChildViewById(rootView, id);
                                if (moreTabIcon != null) {
                                    id = ViewIds.rv_en_store_home_menu_tab;
                                    RecyclerView menuTabList = ViewBindings.findChildViewById(rootView, id);
                                    if (menuTabList != null) {
                                        id = ViewIds.tv_toolbar_title;
                                        CustomSpaceTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarTitle != null) {
                                            id = ViewIds.v_en_store_home_toolbar;
                                            View toolbarView = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbarView != null) {
                                                id = ViewIds.v_menu_tab_below_shadow;
                                                View menuTabShadow = ViewBindings.findChildViewById(rootView, id);
                                                if (menuTabShadow != null) {
                                                    id = ViewIds.v_store_detail_status_bar;
                                                    View statusBarView = ViewBindings.findChildViewById(rootView, id);
                                                    if (statusBarView != null) {
                                                        // rootView is cast a second time here for the root
                                                        // field, so root and motionLayout refer to one view.
                                                        return new LayoutEnStoreHomeToolBarBinding(
                                                                (MotionLayout) rootView, menuTabLayout, toolbarLayout,
                                                                motionLayout, backButton, collectButton, searchButton,
                                                                moreTabIcon, menuTabList, toolbarTitle, toolbarView,
                                                                menuTabShadow, statusBarView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its "package:type/entry" name. An id unknown to the resources
        // makes this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers get either a complete binding or an
        // exception naming the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
