/*
 * Binds the fragment_union_channel_store layout's five required children to typed fields. inflate
 * inflates the layout detached, adds the root to parent only when attachToParent is true, then
 * calls bind. bind looks up ivFilterSort, rvFilterSort, rvStoreList, splUnionChannel and
 * srlStoreList in that order, and the first missing id stops the lookup and raises a
 * NullPointerException naming that id's resource name. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.search.panel.SearchPanelLayout;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentUnionChannelStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFilterSort;

    @NonNull
    public final RecyclerView rvFilterSort;

    @NonNull
    public final RecyclerView rvStoreList;

    @NonNull
    public final SearchPanelLayout splUnionChannel;

    @NonNull
    public final SmartRefreshLayout4PreLoad srlStoreList;

    private FragmentUnionChannelStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFilterSort, @NonNull RecyclerView rvFilterSort,
            @NonNull RecyclerView rvStoreList, @NonNull SearchPanelLayout splUnionChannel,
            @NonNull SmartRefreshLayout4PreLoad srlStoreList) {
        this.rootView = rootView;
        this.ivFilterSort = ivFilterSort;
        this.rvFilterSort = rvFilterSort;
        this.rvStoreList = rvStoreList;
        this.splUnionChannel = splUnionChannel;
        this.srlStoreList = srlStoreList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnionChannelStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int resId = LayoutIds.fragment_union_channel_store;
        // Inflated against parent but not attached, so parent only supplies layout params; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnionChannelStoreBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id assigned, so after a break it names the view that was not found; a
        // missing srl_store_list, for example, leaves id at ViewIds.srl_store_list after four
        // checks passed.
        missingId: {
            id = ViewIds.iv_filter_sort;
            ImageView ivFilterSort = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterSort == null) break missingId;
            id = ViewIds.rv_filter_sort;
            RecyclerView rvFilterSort = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterSort == null) break missingId;
            id = ViewIds.rv_store_list;
            RecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreList == null) break missingId;
            id = ViewIds.spl_union_channel;
            SearchPanelLayout splUnionChannel = ViewBindings.findChildViewById(rootView, id);
            if (splUnionChannel == null) break missingId;
            id = ViewIds.srl_store_list;
            SmartRefreshLayout4PreLoad srlStoreList = ViewBindings.findChildViewById(rootView, id);
            if (srlStoreList == null) break missingId;

            // Reached only when all five lookups succeed; the cast requires the layout root to be
            // a ConstraintLayout.
            return new FragmentUnionChannelStoreBinding((ConstraintLayout) rootView, ivFilterSort,
                    rvFilterSort, rvStoreList, splUnionChannel, srlStoreList);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
