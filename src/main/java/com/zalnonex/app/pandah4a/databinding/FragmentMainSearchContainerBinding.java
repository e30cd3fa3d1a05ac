/*
 * Gives typed access to the fifteen required children of a layout whose root is a
 * CoordinatorLayout rather than a ConstraintLayout. inflate builds the tree from
 * LayoutIds.fragment_main_search_container and passes its root to bind, which can also be used on
 * a tree built elsewhere. bind searches for each ID in turn and records the ID before each search,
 * so a failure can name it. It constructs the object only when all fifteen are present, so the
 * resulting final fields are never null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentMainSearchContainerBinding implements ViewBinding {

    /**
     * Typed as CoordinatorLayout because bind casts the root to that type; getRoot returns it with
     * the same type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout ablTop;

    @NonNull
    public final ConstraintLayout clBrandZone;

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final FrameLayout flResultContainer;

    /**
     * A ConstraintLayout Group, a helper whose visibility is applied to the views it references in
     * the layout. Because Group is itself a View with an ID, it is found like any other child.
     */
    @NonNull
    public final Group gTab;

    @NonNull
    public final ImageView ivBrandZoneImage;

    @NonNull
    public final ImageView ivBrandZoneLogo;

    @NonNull
    public final TextView tvBrandZoneActivity;

    @NonNull
    public final TextView tvBrandZoneAd;

    @NonNull
    public final TextView tvBrandZoneEnter;

    @NonNull
    public final TextView tvBrandZoneName;

    @NonNull
    public final TextView tvTabGroup;

    @NonNull
    public final TextView tvTabTakeout;

    @NonNull
    public final View vTabLine;

    @NonNull
    public final View vTop;

    /**
     * Only bind calls this. Many parameters share a type (six TextViews, two ImageViews, two
     * ConstraintLayouts, two Views), so reordering them here or in bind's call would compile yet
     * bind views to the wrong fields.
     */
    private FragmentMainSearchContainerBinding(@NonNull CoordinatorLayout rootView,
                                               @NonNull AppBarLayout ablTop,
                                               @NonNull ConstraintLayout clBrandZone,
                                               @NonNull ConstraintLayout clTab,
                                               @NonNull FrameLayout flResultContainer,
                                               @NonNull Group gTab,
                                               @NonNull ImageView ivBrandZoneImage,
                                               @NonNull ImageView ivBrandZoneLogo,
                                               @NonNull TextView tvBrandZoneActivity,
                                               @NonNull TextView tvBrandZoneAd,
                                               @NonNull TextView tvBrandZoneEnter,
                                               @NonNull TextView tvBrandZoneName,
                                               @NonNull TextView tvTabGroup,
                                               @NonNull TextView tvTabTakeout,
                                               @NonNull View vTabLine,
                                               @NonNull View vTop) {
        this.rootView = rootView;
        this.ablTop = ablTop;
        this.clBrandZone = clBrandZone;
        this.clTab = clTab;
        this.flResultContainer = flResultContainer;
        this.gTab = gTab;
        this.ivBrandZoneImage = ivBrandZoneImage;
        this.ivBrandZoneLogo = ivBrandZoneLogo;
        this.tvBrandZoneActivity = tvBrandZoneActivity;
        this.tvBrandZoneAd = tvBrandZoneAd;
        this.tvBrandZoneEnter = tvBrandZoneEnter;
        this.tvBrandZoneName = tvBrandZoneName;
        this.tvTabGroup = tvTabGroup;
        this.tvTabTakeout = tvTabTakeout;
        this.vTabLine = vTabLine;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout that bind received; the binding holds no other state.
        return rootView;
    }

    @NonNull
    public static FragmentMainSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // false makes inflate return the new root rather than parent, and that root is what bind
        // expects. addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_main_search_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainSearchContainerBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the ID just searched
        // for. The return at the end of the block is the only path that builds a binding.
        missingId:
        {
            // Lookups start here and run in the order shown. If both abl_top and v_top were
            // absent, the message would name abl_top, because the search stops at the first null.
            id = ViewIds.abl_top;
            AppBarLayout ablTop = ViewBindings.findChildViewById(rootView, id);
            if (ablTop == null) {
                break missingId;
            }

            id = ViewIds.cl_brand_zone;
            ConstraintLayout clBrandZone = ViewBindings.findChildViewById(rootView, id);
            if (clBrandZone == null) {
                break missingId;
            }

            id = ViewIds.cl_tab;
            ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
            if (clTab == null) {
                break missingId;
            }

            id = ViewIds.fl_result_container;
            FrameLayout flResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (flResultContainer == null) {
                break missingId;
            }

            id = ViewIds.g_tab;
            Group gTab = ViewBindings.findChildViewById(rootView, id);
            if (gTab == null) {
                break missingId;
            }

            id = ViewIds.iv_brand_zone_image;
            ImageView ivBrandZoneImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandZoneImage == null) {
                break missingId;
            }

            id = ViewIds.iv_brand_zone_logo;
            ImageView ivBrandZoneLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandZoneLogo == null) {
                break missingId;
            }

            id = ViewIds.tv_brand_zone_activity;
            TextView tvBrandZoneActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandZoneActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_brand_zone_ad;
            TextView tvBrandZoneAd = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandZoneAd == null) {
                break missingId;
            }

            id = ViewIds.tv_brand_zone_enter;
            TextView tvBrandZoneEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandZoneEnter == null) {
                break missingId;
            }

            id = ViewIds.tv_brand_zone_name;
            TextView tvBrandZoneName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandZoneName == null) {
                break missingId;
            }

            id = ViewIds.tv_tab_group;
            TextView tvTabGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvTabGroup == null) {
                break missingId;
            }

            id = ViewIds.tv_tab_takeout;
            TextView tvTabTakeout = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTakeout == null) {
                break missingId;
            }

            id = ViewIds.v_tab_line;
            View vTabLine = ViewBindings.findChildViewById(rootView, id);
            if (vTabLine == null) {
                break missingId;
            }

            id = ViewIds.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. If the root is not a
            // CoordinatorLayout, the cast still throws ClassCastException even though every child
            // exists.
            return new FragmentMainSearchContainerBinding((CoordinatorLayout) rootView, ablTop, clBrandZone,
                    clTab, flResultContainer, gTab, ivBrandZoneImage, ivBrandZoneLogo, tvBrandZoneActivity,
                    tvBrandZoneAd, tvBrandZoneEnter, tvBrandZoneName, tvTabGroup, tvTabTakeout, vTabLine,
                    vTop);
        }
        // Converts the recorded ID into its resource name for the exception message, so the
        // failure names the view rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
