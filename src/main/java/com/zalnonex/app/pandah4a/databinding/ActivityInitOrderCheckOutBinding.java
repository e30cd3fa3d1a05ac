package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrotix.panda.android.lib.map.google.GoogleMapView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.order.checkout.ToggleCoverView;

/**
 * Binding of activity_init_order_check_out: the checkout page with the map over its list.
 */
public final class ActivityInitOrderCheckOutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout addressInfoPopCover;

    @NonNull
    public final ToggleCoverView addressPopCover;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView ivLocationMe;

    @NonNull
    public final GoogleMapView partnerMapView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout toolbarTabLayout;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * The map's height for delivery orders (R.dimen.check_out_amap_height), in pixels.
     */
    public final int amapHeight;

    private ActivityInitOrderCheckOutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout addressInfoPopCover, @NonNull ToggleCoverView addressPopCover,
            @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivLocationMe,
            @NonNull GoogleMapView partnerMapView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
            @NonNull TabLayout toolbarTabLayout, @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.addressInfoPopCover = addressInfoPopCover;
        this.addressPopCover = addressPopCover;
        this.appbarLayout = appbarLayout;
        this.ivLocationMe = ivLocationMe;
        this.partnerMapView = partnerMapView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTabLayout = toolbarTabLayout;
        this.topLayout = topLayout;
        this.amapHeight = rootView.getResources().getDimensionPixelSize(R.dimen.check_out_amap_height);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInitOrderCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitOrderCheckOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_init_order_check_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with the name of the first view the layout lacks.
     */
    @NonNull
    public static ActivityInitOrderCheckOutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address_info_pop_cover;
            FrameLayout addressInfoPopCover = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoPopCover == null) {
                break missingId;
            }

            id = R.id.address_pop_cover;
            ToggleCoverView addressPopCover = ViewBindings.findChildViewById(rootView, id);
            if (addressPopCover == null) {
                break missingId;
            }

            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.iv_location_me;
            ImageView ivLocationMe = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationMe == null) {
                break missingId;
            }

            id = R.id.partner_map_view;
            GoogleMapView partnerMapView = ViewBindings.findChildViewById(rootView, id);
            if (partnerMapView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_tab_layout;
            TabLayout toolbarTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTabLayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            return new ActivityInitOrderCheckOutBinding((CoordinatorLayout) rootView, addressInfoPopCover,
                    addressPopCover, appbarLayout, ivLocationMe, partnerMapView, recyclerView, toolbar,
                    toolbarTabLayout, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
