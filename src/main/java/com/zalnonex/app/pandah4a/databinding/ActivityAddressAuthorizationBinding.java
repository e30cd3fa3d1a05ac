/*
 * Holds typed references to the views of the address authorization layout, one final field per
 * view, so callers need no findViewById calls. inflate creates the layout and passes its root to
 * bind. bind looks up each required child view by id in a fixed order and builds the binding only
 * when all eight are found. The first missing view ends the lookup with a NullPointerException
 * naming that id's resource, and the root itself must be a ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityAddressAuthorizationBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final TextView tvCityLabel;

    @NonNull
    public final TextView tvEnterAddress;

    @NonNull
    public final TextView tvShareLocation;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private ActivityAddressAuthorizationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivTopBg,
            @NonNull RecyclerView rvCity, @NonNull TextView tvCityLabel,
            @NonNull TextView tvEnterAddress, @NonNull TextView tvShareLocation,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivTopBg = ivTopBg;
        this.rvCity = rvCity;
        this.tvCityLabel = tvCityLabel;
        this.tvEnterAddress = tvEnterAddress;
        this.tvShareLocation = tvShareLocation;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, since the root is added to it
     * directly. The layout is always inflated with attach false, so the view is added only once
     * and bind receives the inflated root rather than the parent.
     */
    @NonNull
    public static ActivityAddressAuthorizationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_address_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressAuthorizationBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it still names the missing
        // one for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block to the exception below, instead of
        // returning a partial binding.
        missingId:
        {
            id = ViewIds.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = ViewIds.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = ViewIds.rv_city;
            RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
            if (rvCity == null) {
                break missingId;
            }

            id = ViewIds.tv_city_label;
            TextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCityLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_enter_address;
            TextView tvEnterAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterAddress == null) {
                break missingId;
            }

            id = ViewIds.tv_share_location;
            TextView tvShareLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLocation == null) {
                break missingId;
            }

            id = ViewIds.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view is cast directly; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivityAddressAuthorizationBinding((ConstraintLayout) rootView, clContent,
                ivTopBg, rvCity, tvCityLabel, tvEnterAddress, tvShareLocation, tvSubTitle, tvTitle);
        }

        // missing resource
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full resource name, in the package:id/name
        // form, so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
