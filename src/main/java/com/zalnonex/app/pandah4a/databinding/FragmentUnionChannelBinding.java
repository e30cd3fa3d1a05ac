/*
 * Holds typed references to the views of the fragment_union_channel layout so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout without attaching it,
 * adds the root to the parent only when asked, then hands the root to bind. bind looks up each
 * required child by id in a fixed order, and the first lookup that returns null leaves the
 * labelled block so a NullPointerException naming that id is thrown. The layout_empty subtree is
 * wrapped in its own LayoutOrderListEmptyBinding through that class's bind. The root must be a
 * ConstraintLayout, because bind casts it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Final with a private constructor, so instances come only from bind or inflate, and every public
 * field is fixed once built.
 */
public final class FragmentUnionChannelBinding implements ViewBinding {
    /**
     * The inflated layout's top view, kept private and handed out through getRoot; bind casts it
     * to ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ablTitle;

    @NonNull
    public final CoordinatorLayout clContent;

    @NonNull
    public final ConstraintLayout clRedContainer;

    @NonNull
    public final ConstraintLayout clSaveMoneyRedContainer;

    @NonNull
    public final ConstraintLayout clStoreType;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTitleContent;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final ImageView ivTopRedTip;

    @NonNull
    public final LottieAnimationView lavReceive;

    /**
     * Unlike the other fields this is a nested binding, not a view: it wraps the layout_empty
     * subtree, so that subtree's children are reached through it.
     */
    @NonNull
    public final LayoutOrderListEmptyBinding layoutEmpty;

    @NonNull
    public final RecyclerView rvSaveMoneyRed;

    @NonNull
    public final RecyclerView rvUnionRed;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final TextView tvDivinityStore;

    @NonNull
    public final TextView tvPolicyTip;

    @NonNull
    public final CustomSpaceTextView tvReceive;

    @NonNull
    public final CustomSpaceTextView tvRedTitle;

    @NonNull
    public final CustomSpaceTextView tvRedTitleNum;

    @NonNull
    public final CustomSpaceTextView tvSaveMoneyRedTitle;

    @NonNull
    public final TextView tvSwellStore;

    @NonNull
    public final View vDivinityStore;

    @NonNull
    public final View vStatusBar;

    @NonNull
    public final View vSwellStore;

    @NonNull
    public final View vTitleBg;

    @NonNull
    public final ViewPager2 vpStore;

    /**
     * Only stores what it receives; all lookups and null checks happen in bind before this runs,
     * so each argument is already non-null.
     */
    private FragmentUnionChannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout ablTitle, @NonNull CoordinatorLayout clContent,
            @NonNull ConstraintLayout clRedContainer, @NonNull ConstraintLayout clSaveMoneyRedContainer,
            @NonNull ConstraintLayout clStoreType, @NonNull ImageView ivBack,
            @NonNull ImageView ivTitleContent, @NonNull ImageView ivTopBg,
            @NonNull ImageView ivTopRedTip, @NonNull LottieAnimationView lavReceive,
            @NonNull LayoutOrderListEmptyBinding layoutEmpty,
            @NonNull RecyclerView rvSaveMoneyRed, @NonNull RecyclerView rvUnionRed,
            @NonNull Space spaceBottom, @NonNull TextView tvDivinityStore,
            @NonNull TextView tvPolicyTip, @NonNull CustomSpaceTextView tvReceive,
            @NonNull CustomSpaceTextView tvRedTitle, @NonNull CustomSpaceTextView tvRedTitleNum,
            @NonNull CustomSpaceTextView tvSaveMoneyRedTitle, @NonNull TextView tvSwellStore,
            @NonNull View vDivinityStore, @NonNull View vStatusBar, @NonNull View vSwellStore,
            @NonNull View vTitleBg, @NonNull ViewPager2 vpStore) {
        this.rootView = rootView;
        this.ablTitle = ablTitle;
        this.clContent = clContent;
        this.clRedContainer = clRedContainer;
        this.clSaveMoneyRedContainer = clSaveMoneyRedContainer;
        this.clStoreType = clStoreType;
        this.ivBack = ivBack;
        this.ivTitleContent = ivTitleContent;
        this.ivTopBg = ivTopBg;
        this.ivTopRedTip = ivTopRedTip;
        this.lavReceive = lavReceive;
        this.layoutEmpty = layoutEmpty;
        this.rvSaveMoneyRed = rvSaveMoneyRed;
        this.rvUnionRed = rvUnionRed;
        this.spaceBottom = spaceBottom;
        this.tvDivinityStore = tvDivinityStore;
        this.tvPolicyTip = tvPolicyTip;
        this.tvReceive = tvReceive;
        this.tvRedTitle = tvRedTitle;
        this.tvRedTitleNum = tvRedTitleNum;
        this.tvSaveMoneyRedTitle = tvSaveMoneyRedTitle;
        this.tvSwellStore = tvSwellStore;
        this.vDivinityStore = vDivinityStore;
        this.vStatusBar = vStatusBar;
        this.vSwellStore = vSwellStore;
        this.vTitleBg = vTitleBg;
        this.vpStore = vpStore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnionChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int resId = LayoutIds.fragment_union_channel;
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving the root detached.
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnionChannelBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the last id tried survives the break and can be
        // reported below.
        int id;
        // Control leaves this block normally only by break; when every view is found it returns
        // from inside instead.
        missingId: {
            id = ViewIds.abl_title;
            AppBarLayout ablTitle = ViewBindings.findChildViewById(rootView, id);
            if (ablTitle == null) break missingId;
            id = ViewIds.cl_content;
            CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) break missingId;
            id = ViewIds.cl_red_container;
            ConstraintLayout clRedContainer = ViewBindings.findChildViewById(rootView, id);
            if (clRedContainer == null) break missingId;
            id = ViewIds.cl_save_money_red_container;
            ConstraintLayout clSaveMoneyRedContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSaveMoneyRedContainer == null) break missingId;
            id = ViewIds.cl_store_type;
            ConstraintLayout clStoreType = ViewBindings.findChildViewById(rootView, id);
            if (clStoreType == null) break missingId;
            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = ViewIds.iv_title_content;
            ImageView ivTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleContent == null) break missingId;
            id = ViewIds.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) break missingId;
            id = ViewIds.iv_top_red_tip;
            ImageView ivTopRedTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTopRedTip == null) break missingId;
            id = ViewIds.lav_receive;
            LottieAnimationView lavReceive = ViewBindings.findChildViewById(rootView, id);
            if (lavReceive == null) break missingId;
            id = ViewIds.layout_empty;
            // layout_empty is found as a plain View and, if present, wrapped by
            // LayoutOrderListEmptyBinding.bind, which handles that subtree's own children; if
            // absent it breaks like any other missing view.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            LayoutOrderListEmptyBinding binding_emptyLayout;
            if (layoutEmpty != null) {
                binding_emptyLayout = LayoutOrderListEmptyBinding.bind(layoutEmpty);
            } else {
                break missingId;
            }
            id = ViewIds.rv_save_money_red;
            RecyclerView rvSaveMoneyRed = ViewBindings.findChildViewById(rootView, id);
            if (rvSaveMoneyRed == null) break missingId;
            id = ViewIds.rv_union_red;
            RecyclerView rvUnionRed = ViewBindings.findChildViewById(rootView, id);
            if (rvUnionRed == null) break missingId;
            id = ViewIds.space_bottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) break missingId;
            id = ViewIds.tv_divinity_store;
            TextView tvDivinityStore = ViewBindings.findChildViewById(rootView, id);
            if (tvDivinityStore == null) break missingId;
            id = ViewIds.tv_policy_tip;
            TextView tvPolicyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyTip == null) break missingId;
            id = ViewIds.tv_receive;
            CustomSpaceTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) break missingId;
            id = ViewIds.tv_red_title;
            CustomSpaceTextView tvRedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRedTitle == null) break missingId;
            id = ViewIds.tv_red_title_num;
            CustomSpaceTextView tvRedTitleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRedTitleNum == null) break missingId;
            id = ViewIds.tv_save_money_red_title;
            CustomSpaceTextView tvSaveMoneyRedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveMoneyRedTitle == null) break missingId;
            id = ViewIds.tv_swell_store;
            TextView tvSwellStore = ViewBindings.findChildViewById(rootView, id);
            if (tvSwellStore == null) break missingId;
            id = ViewIds.v_divinity_store;
            View vDivinityStore = ViewBindings.findChildViewById(rootView, id);
            if (vDivinityStore == null) break missingId;
            id = ViewIds.v_status_bar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) break missingId;
            id = ViewIds.v_swell_store;
            View vSwellStore = ViewBindings.findChildViewById(rootView, id);
            if (vSwellStore == null) break missingId;
            id = ViewIds.v_title_bg;
            View vTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (vTitleBg == null) break missingId;
            id = ViewIds.vp_store;
            ViewPager2 vpStore = ViewBindings.findChildViewById(rootView, id);
            if (vpStore == null) break missingId;

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here even after every child was found.
            return new FragmentUnionChannelBinding((ConstraintLayout) rootView, ablTitle,
                    clContent, clRedContainer, clSaveMoneyRedContainer, clStoreType,
                    ivBack, ivTitleContent, ivTopBg, ivTopRedTip, lavReceive, binding_emptyLayout,
                    rvSaveMoneyRed, rvUnionRed, spaceBottom, tvDivinityStore, tvPolicyTip, tvReceive,
                    tvRedTitle, tvRedTitleNum, tvSaveMoneyRedTitle, tvSwellStore, vDivinityStore, vStatusBar, vSwellStore,
                    vTitleBg, vpStore);
        }
        // Example: if lav_receive is missing, the checks pass through iv_top_red_tip, id holds
        // ViewIds.lav_receive at the break, and getResourceName turns it into the full
        // package:type/entry name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers see a missing view as an NPE with the
        // id's resource name in its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
