/*
 * Binds the views of one inflated layout to typed, final fields, so callers reach each widget
 * without repeated ID lookups. A binding is created through inflate, which builds the view tree
 * and passes its root to bind, or through bind directly on a tree that already exists. bind
 * resolves twenty-one child IDs in a fixed order and constructs the object only when every one is
 * present; otherwise it throws, naming the first ID it could not find. One field holds a nested
 * binding instead of a raw view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Instances come only from bind, because the constructor is private; every field is assigned once
 * and none is null afterward.
 */
public final class FragmentHomeCalsaTecFragmentBinding implements ViewBinding {

    /**
     * The root of the tree passed to bind, typed as ConstraintLayout because bind casts it to that
     * type; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with ID apl_take_self; neither this field name nor the constructor parameter
     * name follows that ID.
     */
    @NonNull
    public final AppBarLayout aplCalsaTec;

    @NonNull
    public final ConstraintLayout clAddress;

    /**
     * Not a view but a binding over the view with ID cl_not_open, built by
     * LayoutCalsaTecNotOpenBinding.bind; reach that view's contents through this object.
     */
    @NonNull
    public final LayoutCalsaTecNotOpenBinding clNotOpen;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ConstraintLayout clSearchInput;

    /**
     * Holds the CoordinatorLayout with ID cl_take_self, which arrives as the calsaTecLayout
     * constructor parameter.
     */
    @NonNull
    public final CoordinatorLayout clCalsaTec;

    @NonNull
    public final FrameLayout flMapviewContainer;

    @NonNull
    public final FrameLayout flSearchContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGoUserAddress;

    @NonNull
    public final ImageView ivSearchFlag;

    @NonNull
    public final ImageView ivUiSwitchOri;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final RecyclerView rvStore;

    /**
     * Holds the view with ID sp_take_self, a ScrollPositionLayout from this app's widget package,
     * passed in as scrollPositionLayout.
     */
    @NonNull
    public final ScrollPositionLayout spCalsaTec;

    @NonNull
    public final HorizontalScrollView svFilter;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvSearchCode;

    /**
     * Declared as ImageView, so the view with ID v_drag_mark must be an ImageView; the generic
     * lookup result is cast to the field type, and any other type throws ClassCastException in
     * bind.
     */
    @NonNull
    public final ImageView vDragMark;

    @NonNull
    public final View vListBg;

    @NonNull
    public final View vStatusBar;

    /**
     * Only bind calls this, and only after checking each argument for null. Several parameters
     * share a type, such as four ImageViews and three ConstraintLayouts, so swapping two of them
     * here or in bind's call would still compile but would store views in the wrong fields.
     */
    private FragmentHomeCalsaTecFragmentBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AppBarLayout appBarLayout,
                                                @NonNull ConstraintLayout clAddress,
                                                @NonNull LayoutCalsaTecNotOpenBinding clNotOpen,
                                                @NonNull ConstraintLayout clSearch,
                                                @NonNull ConstraintLayout clSearchInput,
                                                @NonNull CoordinatorLayout calsaTecLayout,
                                                @NonNull FrameLayout flMapviewContainer,
                                                @NonNull FrameLayout flSearchContainer,
                                                @NonNull ImageView ivBack,
                                                @NonNull ImageView ivGoUserAddress,
                                                @NonNull ImageView ivSearchFlag,
                                                @NonNull ImageView ivUiSwitchOri,
                                                @NonNull LinearLayout llFilter,
                                                @NonNull RecyclerView rvStore,
                                                @NonNull ScrollPositionLayout scrollPositionLayout,
                                                @NonNull HorizontalScrollView svFilter,
                                                @NonNull TextView tvAddress,
                                                @NonNull TextView tvSearchCode,
                                                @NonNull ImageView vDragMark,
                                                @NonNull View vListBg,
                                                @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.aplCalsaTec = appBarLayout;
        this.clAddress = clAddress;
        this.clNotOpen = clNotOpen;
        this.clSearch = clSearch;
        this.clSearchInput = clSearchInput;
        this.clCalsaTec = calsaTecLayout;
        this.flMapviewContainer = flMapviewContainer;
        this.flSearchContainer = flSearchContainer;
        this.ivBack = ivBack;
        this.ivGoUserAddress = ivGoUserAddress;
        this.ivSearchFlag = ivSearchFlag;
        this.ivUiSwitchOri = ivUiSwitchOri;
        this.llFilter = llFilter;
        this.rvStore = rvStore;
        this.spCalsaTec = scrollPositionLayout;
        this.svFilter = svFilter;
        this.tvAddress = tvAddress;
        this.tvSearchCode = tvSearchCode;
        this.vDragMark = vDragMark;
        this.vListBg = vListBg;
        this.vStatusBar = vStatusBar;
    }

    /**
     * Returns the same root view that was passed to bind; the binding holds no other state.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
     * non-null because addView is called on it.
     */
    @NonNull
    public static FragmentHomeCalsaTecFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // With false, parent only supplies layout parameters and inflate returns the new root
        // rather than parent, which is the view bind needs. Attaching is done separately by
        // addView.
        View root = inflater.inflate(LayoutIds.fragment_home_take_self_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView by ID and stops at the first one that is absent.
     * rootView must also be a ConstraintLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentHomeCalsaTecFragmentBinding bind(@NonNull View rootView) {
        // Each step writes the ID it is about to search for into id before the lookup. When a
        // lookup returns null and control leaves the block, id still names the missing view.
        int id;
        // Labelled block: break missingId jumps past the constructor call to the error code below,
        // so the return inside the block is the only success path.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first failure. If both apl_take_self
            // and iv_back were absent, only apl_take_self would be named in the message.
            id = ViewIds.apl_take_self;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ViewIds.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = ViewIds.cl_not_open;
            // Looked up as a plain View because it is handed to a nested binding rather than
            // stored directly.
            View clNotOpen = ViewBindings.findChildViewById(rootView, id);
            if (clNotOpen == null) {
                break missingId;
            }
            // Passes the view to LayoutCalsaTecNotOpenBinding.bind, whose result, not the raw
            // view, becomes the clNotOpen field. This happens after the null check and before the
            // remaining lookups.
            LayoutCalsaTecNotOpenBinding binding_notOpenLayout = LayoutCalsaTecNotOpenBinding.bind(clNotOpen);

            id = ViewIds.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = ViewIds.cl_search_input;
            ConstraintLayout clSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (clSearchInput == null) {
                break missingId;
            }

            id = ViewIds.cl_take_self;
            CoordinatorLayout calsaTecLayout = ViewBindings.findChildViewById(rootView, id);
            if (calsaTecLayout == null) {
                break missingId;
            }

            id = ViewIds.fl_mapview_container;
            FrameLayout flMapviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (flMapviewContainer == null) {
                break missingId;
            }

            id = ViewIds.fl_search_container;
            FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSearchContainer == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_go_user_address;
            ImageView ivGoUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivGoUserAddress == null) {
                break missingId;
            }

            id = ViewIds.iv_search_flag;
            ImageView ivSearchFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchFlag == null) {
                break missingId;
            }

            id = ViewIds.iv_ui_switch_ori;
            ImageView ivUiSwitchOri = ViewBindings.findChildViewById(rootView, id);
            if (ivUiSwitchOri == null) {
                break missingId;
            }

            id = ViewIds.ll_filter;
            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = ViewIds.rv_store;
            RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
            if (rvStore == null) {
                break missingId;
            }

            id = ViewIds.sp_take_self;
            ScrollPositionLayout scrollPositionLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollPositionLayout == null) {
                break missingId;
            }

            id = ViewIds.sv_filter;
            HorizontalScrollView svFilter = ViewBindings.findChildViewById(rootView, id);
            if (svFilter == null) {
                break missingId;
            }

            id = ViewIds.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = ViewIds.tv_search_code;
            TextView tvSearchCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCode == null) {
                break missingId;
            }

            id = ViewIds.v_drag_mark;
            ImageView vDragMark = ViewBindings.findChildViewById(rootView, id);
            if (vDragMark == null) {
                break missingId;
            }

            id = ViewIds.v_list_bg;
            View vListBg = ViewBindings.findChildViewById(rootView, id);
            if (vListBg == null) {
                break missingId;
            }

            id = ViewIds.v_status_bar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. The cast of rootView to
            // ConstraintLayout happens only here.
            return new FragmentHomeCalsaTecFragmentBinding((ConstraintLayout) rootView, appBarLayout, clAddress,
                    binding_notOpenLayout, clSearch, clSearchInput, calsaTecLayout, flMapviewContainer,
                    flSearchContainer, ivBack, ivGoUserAddress, ivSearchFlag, ivUiSwitchOri, llFilter, rvStore,
                    scrollPositionLayout, svFilter, tvAddress, tvSearchCode, vDragMark, vListBg,
                    vStatusBar);
        }
        // Turns the numeric ID into its resource name, in the form package:type/entry, so the
        // message names the view instead of giving an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so callers that want to handle it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
