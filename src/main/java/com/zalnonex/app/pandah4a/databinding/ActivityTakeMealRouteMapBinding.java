/*
 * Binds the activity_take_meal_route_map layout: a map view, a radio group with drive, ride and
 * walk options, a navigation icon, shop and address texts, a card view and a constraint Group.
 * inflate builds and optionally attaches the tree and then calls bind. bind resolves all twelve
 * children in a fixed order and returns a fully populated binding, or throws at the first id it
 * cannot find. Every field is final and non-null once bind returns.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityTakeMealRouteMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group groupContent;

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final MapBoxMapView mapViewRoute;

    @NonNull
    public final RadioButton rbDrive;

    @NonNull
    public final RadioButton rbRide;

    @NonNull
    public final RadioButton rbWalks;

    @NonNull
    public final RadioGroup rgContent;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final View vCard;

    private ActivityTakeMealRouteMapBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupContent,
                                            @NonNull ImageView ivNavigation, @NonNull MapBoxMapView mapViewRoute,
                                            @NonNull RadioButton rbDrive, @NonNull RadioButton rbRide,
                                            @NonNull RadioButton rbWalks, @NonNull RadioGroup rgContent,
                                            @NonNull ToolbarExt toolbarExtMainView,
                                            @NonNull TextView tvAddressDetail, @NonNull TextView tvDistance,
                                            @NonNull TextView tvShopName, @NonNull View vCard) {
        this.rootView = rootView;
        this.groupContent = groupContent;
        this.ivNavigation = ivNavigation;
        this.mapViewRoute = mapViewRoute;
        this.rbDrive = rbDrive;
        this.rbRide = rbRide;
        this.rbWalks = rbWalks;
        this.rgContent = rgContent;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvAddressDetail = tvAddressDetail;
        this.tvDistance = tvDistance;
        this.tvShopName = tvShopName;
        this.vCard = vCard;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order and the first null result ends the search, so only one missing id
     * is reported per call.
     */
    @NonNull
    public static ActivityTakeMealRouteMapBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        missingId: {
            // The androidx Group is looked up like any other child view, so a layout without it
            // fails just as a missing widget would.
            id = ViewIds.group_content;
            Group groupContent = ViewBindings.findChildViewById(rootView, id);
            if (groupContent == null) {
                break missingId;
            }

            id = ViewIds.iv_navigation;
            ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            // The resource name used here keeps its camelCase form, so an error for it ends in
            // id/mapViewRoute.
            id = ViewIds.mapViewRoute;
            MapBoxMapView mapViewRoute = ViewBindings.findChildViewById(rootView, id);
            if (mapViewRoute == null) {
                break missingId;
            }

            id = ViewIds.rb_drive;
            RadioButton rbDrive = ViewBindings.findChildViewById(rootView, id);
            if (rbDrive == null) {
                break missingId;
            }

            id = ViewIds.rb_ride;
            RadioButton rbRide = ViewBindings.findChildViewById(rootView, id);
            if (rbRide == null) {
                break missingId;
            }

            id = ViewIds.rb_walks;
            RadioButton rbWalks = ViewBindings.findChildViewById(rootView, id);
            if (rbWalks == null) {
                break missingId;
            }

            id = ViewIds.rg_content;
            RadioGroup rgContent = ViewBindings.findChildViewById(rootView, id);
            if (rgContent == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = ViewIds.tv_shopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // Example: if every view except v_card is found, the break fires here after eleven
            // successful lookups, and the message names v_card.
            id = ViewIds.v_card;
            View vCard = ViewBindings.findChildViewById(rootView, id);
            if (vCard == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only on this success path, so a wrong root type
            // fails with ClassCastException rather than with the missing-view message.
            return new ActivityTakeMealRouteMapBinding((ConstraintLayout) rootView, groupContent, ivNavigation,
                    mapViewRoute, rbDrive, rbRide, rbWalks, rgContent, toolbarExtMainView, tvAddressDetail,
                    tvDistance, tvShopName, vCard);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityTakeMealRouteMapBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params, and
        // the manual addView below attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_take_meal_route_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
