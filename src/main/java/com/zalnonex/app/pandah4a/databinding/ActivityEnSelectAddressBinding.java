/*
 * Collects typed references to the views of LayoutIds.activity_en_select_address so callers can
 * use them without their own id lookups. A caller either calls inflate, which creates the layout
 * and passes the new root to bind, or calls bind directly on a view it already holds. bind checks
 * nine child ids in a fixed order and builds an instance only when every one resolves. Otherwise
 * it throws, naming the first absent id. The private constructor sets every field once, so the
 * bound views stay fixed for the binding's lifetime.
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

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public final class ActivityEnSelectAddressBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a root of any
     * other class fails with ClassCastException before this is set.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout ablTitle;
    @NonNull
    public final ConstraintLayout clTopHeader;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SmartRefreshLayout4PreLoad srlContent;
    @NonNull
    public final ToolbarExt toolbarExtMainView;
    @NonNull
    public final CustomSpaceTextView tvTip;
    @NonNull
    public final CustomSpaceTextView tvTitle;
    @NonNull
    public final View vSearchBg;

    /**
     * Private, so an instance exists only after bind has found all nine views non-null.
     */
    private ActivityEnSelectAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout ablTitle, @NonNull ConstraintLayout clTopHeader,
            @NonNull ImageView ivSearch, @NonNull RecyclerView rvContent,
            @NonNull SmartRefreshLayout4PreLoad srlContent,
            @NonNull ToolbarExt toolbarExtMainView, @NonNull CustomSpaceTextView tvTip,
            @NonNull CustomSpaceTextView tvTitle, @NonNull View vSearchBg) {
        this.rootView = rootView;
        this.ablTitle = ablTitle;
        this.clTopHeader = clTopHeader;
        this.ivSearch = ivSearch;
        this.rvContent = rvContent;
        this.srlContent = srlContent;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vSearchBg = vSearchBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false still lets the inflater take layout params from parent,
     * while returning the layout's own root instead of parent. When attachToParent is true, parent
     * must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ActivityEnSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_en_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing view throws after the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Accepts a view from any source. ViewBindings.findChildViewById searches beneath rootView, so
     * an id on the root itself is never matched here.
     */
    @NonNull
    public static ActivityEnSelectAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Each lookup first stores its id, so when the block is left the failure path reports
            // the view that was just found absent, not an earlier one.
            id = ViewIds.abl_title;
            AppBarLayout ablTitle = ViewBindings.findChildViewById(rootView, id);
            if (ablTitle == null) {
                break missingId;
            }

            id = ViewIds.cl_top_header;
            ConstraintLayout clTopHeader = ViewBindings.findChildViewById(rootView, id);
            if (clTopHeader == null) {
                break missingId;
            }

            id = ViewIds.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = ViewIds.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = ViewIds.srl_content;
            SmartRefreshLayout4PreLoad srlContent = ViewBindings.findChildViewById(rootView, id);
            if (srlContent == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_tip;
            CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.v_search_bg;
            View vSearchBg = ViewBindings.findChildViewById(rootView, id);
            if (vSearchBg == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. Views that come later in the order are
            // checked only if every earlier one was present.
            return new ActivityEnSelectAddressBinding((ConstraintLayout) rootView, ablTitle,
                    clTopHeader, ivSearch, rvContent, srlContent, toolbarExtMainView, tvTip,
                    tvTitle, vSearchBg);
        }
        // getResourceName gives the full resource name instead of the raw integer. For example, a
        // missing tv_tip yields a message ending in ":id/tv_tip".
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so a non-null return always means a
        // complete binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
