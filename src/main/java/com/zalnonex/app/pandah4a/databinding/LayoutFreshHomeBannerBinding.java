/*
 * Binds the banner layout, which holds a RecyclerView and a TabLayout. inflate inflates the layout
 * straight into the given parent and then binds the parent itself, so the parent becomes the
 * binding's root. bind looks up both children and throws a NullPointerException naming the first
 * absent id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * <p>
 * 横幅
 */
public final class LayoutFreshHomeBannerBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final RecyclerView bannerList;
    @NonNull
    public final TabLayout bannerTabs;

    private LayoutFreshHomeBannerBinding(@NonNull View rootView, @NonNull RecyclerView bannerList,
            @NonNull TabLayout bannerTabs) {
        this.root = rootView;
        this.bannerList = bannerList;
        this.bannerTabs = bannerTabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * parent is required. The explicit check fails fast with the message "parent" instead of
     * passing null on to inflate.
     */
    @NonNull
    public static LayoutFreshHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so the lookups that
        // follow run against parent.
        inflater.inflate(LayoutIds.layout_fresh_home_banner, parent);
        return bind(parent);
    }

    /**
     * tl_banner is checked only after rv_banner is found. If both are absent, only rv_banner is
     * reported.
     */
    @NonNull
    public static LayoutFreshHomeBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.rv_banner;
            RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
            if (bannerList != null) {
                id = ViewIds.tl_banner;
                TabLayout bannerTabs = ViewBindings.findChildViewById(rootView, id);
                if (bannerTabs != null) {
                    return new LayoutFreshHomeBannerBinding(rootView, bannerList, bannerTabs);
                }
            }
        }
        // id is still the value of the failed lookup, and getResourceName turns it into a readable
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
