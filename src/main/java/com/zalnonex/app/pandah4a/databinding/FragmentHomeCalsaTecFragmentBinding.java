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
 * Binds the views of the take-self home layout. Every field is required: an instance exists only
 * when all twenty-one lookups in bind succeed. A layout variant that drops one of these IDs
 * therefore fails when it is bound, not later when the view is first used.
 */
public final class FragmentHomeCalsaTecFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout addressLayout;

    /**
     * This is a nested binding for an included layout, not a view. Its root is the child found
     * under cl_not_open.
     */
    @NonNull
    public final LayoutCalsaTecNotOpenBinding notOpenLayout;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final ConstraintLayout searchInputLayout;

    @NonNull
    public final CoordinatorLayout calsaTecLayout;

    @NonNull
    public final FrameLayout mapViewContainer;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView goUserAddressIcon;

    @NonNull
    public final ImageView searchFlagIcon;

    @NonNull
    public final ImageView uiSwitchIcon;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final RecyclerView storeList;

    @NonNull
    public final ScrollPositionLayout scrollPositionLayout;

    @NonNull
    public final HorizontalScrollView filterScrollView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView searchCodeText;

    @NonNull
    public final ImageView dragMarkView;

    @NonNull
    public final View listBgView;

    @NonNull
    public final View statusBarView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentHomeCalsaTecFragmentBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AppBarLayout appBarLayout,
                                                @NonNull ConstraintLayout addressLayout,
                                                @NonNull LayoutCalsaTecNotOpenBinding notOpenLayout,
                                                @NonNull ConstraintLayout searchLayout,
                                                @NonNull ConstraintLayout searchInputLayout,
                                                @NonNull CoordinatorLayout calsaTecLayout,
                                                @NonNull FrameLayout mapViewContainer,
                                                @NonNull FrameLayout searchContainer,
                                                @NonNull ImageView backIcon,
                                                @NonNull ImageView goUserAddressIcon,
                                                @NonNull ImageView searchFlagIcon,
                                                @NonNull ImageView uiSwitchIcon,
                                                @NonNull LinearLayout filterLayout,
                                                @NonNull RecyclerView storeList,
                                                @NonNull ScrollPositionLayout scrollPositionLayout,
                                                @NonNull HorizontalScrollView filterScrollView,
                                                @NonNull TextView addressText,
                                                @NonNull TextView searchCodeText,
                                                @NonNull ImageView dragMarkView,
                                                @NonNull View listBgView,
                                                @NonNull View statusBarView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.addressLayout = addressLayout;
        this.notOpenLayout = notOpenLayout;
        this.searchLayout = searchLayout;
        this.searchInputLayout = searchInputLayout;
        this.calsaTecLayout = calsaTecLayout;
        this.mapViewContainer = mapViewContainer;
        this.searchContainer = searchContainer;
        this.backIcon = backIcon;
        this.goUserAddressIcon = goUserAddressIcon;
        this.searchFlagIcon = searchFlagIcon;
        this.uiSwitchIcon = uiSwitchIcon;
        this.filterLayout = filterLayout;
        this.storeList = storeList;
        this.scrollPositionLayout = scrollPositionLayout;
        this.filterScrollView = filterScrollView;
        this.addressText = addressText;
        this.searchCodeText = searchCodeText;
        this.dragMarkView = dragMarkView;
        this.listBgView = listBgView;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds in one step. It throws if any required view is missing from the inflated
     * layout.
     */
    @NonNull
    public static FragmentHomeCalsaTecFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflating with the parent but attach=false still lets the parent supply layout params
        // for the root. Attaching is then left to the explicit addView below.
        View root = inflater.inflate(LayoutIds.fragment_home_take_self_fragment, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by ID and stops at the first one that is missing. The root must
     * be the ConstraintLayout of fragment_home_take_self_fragment, because the constructor call
     * casts it.
     */
    @NonNull
    public static FragmentHomeCalsaTecFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // The error message below relies on this.
        int id;
        // Every null check breaks out of this block. Only a complete set of views reaches the
        // return inside it.
        missingId:
        {
            id = ViewIds.apl_take_self;
            // findChildViewById searches the children of rootView, so the root's own ID never
            // matches here.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ViewIds.cl_address;
            ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = ViewIds.cl_not_open;
            View notOpenLayout = ViewBindings.findChildViewById(rootView, id);
            if (notOpenLayout == null) {
                break missingId;
            }
            // Binding the include can throw on its own if the included layout lacks one of its
            // required views.
            LayoutCalsaTecNotOpenBinding binding_notOpenLayout = LayoutCalsaTecNotOpenBinding.bind(notOpenLayout);

            id = ViewIds.cl_search;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = ViewIds.cl_search_input;
            ConstraintLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = ViewIds.cl_take_self;
            CoordinatorLayout calsaTecLayout = ViewBindings.findChildViewById(rootView, id);
            if (calsaTecLayout == null) {
                break missingId;
            }

            id = ViewIds.fl_mapview_container;
            FrameLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapViewContainer == null) {
                break missingId;
            }

            id = ViewIds.fl_search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_go_user_address;
            ImageView goUserAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (goUserAddressIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_search_flag;
            ImageView searchFlagIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchFlagIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_ui_switch_ori;
            ImageView uiSwitchIcon = ViewBindings.findChildViewById(rootView, id);
            if (uiSwitchIcon == null) {
                break missingId;
            }

            id = ViewIds.ll_filter;
            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = ViewIds.rv_store;
            RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
            if (storeList == null) {
                break missingId;
            }

            id = ViewIds.sp_take_self;
            ScrollPositionLayout scrollPositionLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollPositionLayout == null) {
                break missingId;
            }

            id = ViewIds.sv_filter;
            HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
            if (filterScrollView == null) {
                break missingId;
            }

            id = ViewIds.tv_address;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = ViewIds.tv_search_code;
            TextView searchCodeText = ViewBindings.findChildViewById(rootView, id);
            if (searchCodeText == null) {
                break missingId;
            }

            id = ViewIds.v_drag_mark;
            ImageView dragMarkView = ViewBindings.findChildViewById(rootView, id);
            if (dragMarkView == null) {
                break missingId;
            }

            id = ViewIds.v_list_bg;
            View listBgView = ViewBindings.findChildViewById(rootView, id);
            if (listBgView == null) {
                break missingId;
            }

            id = ViewIds.v_status_bar;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new FragmentHomeCalsaTecFragmentBinding((ConstraintLayout) rootView, appBarLayout, addressLayout,
                    binding_notOpenLayout, searchLayout, searchInputLayout, calsaTecLayout, mapViewContainer,
                    searchContainer, backIcon, goUserAddressIcon, searchFlagIcon, uiSwitchIcon, filterLayout, storeList,
                    scrollPositionLayout, filterScrollView, addressText, searchCodeText, dragMarkView, listBgView,
                    statusBarView);
        }
        // Reached only after a break. The resource name has the form package:id/entry, such as
        // ...:id/cl_search. Lookups run in the order above, so only the first absent ID is
        // reported, even when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
