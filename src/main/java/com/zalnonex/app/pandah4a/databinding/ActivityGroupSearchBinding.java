/*
 * Holds typed references to the views of the group search screen, which has a ConstraintLayout
 * root and a MainSearchEditText for input. inflate builds the view tree from its layout resource
 * and passes the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves eleven children by id in a fixed order and builds the binding only when all of them
 * exist, so every public field is non-null afterwards. A missing child ends binding with a
 * NullPointerException that names that child's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.sale.search.main.view.MainSearchEditText;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityGroupSearchBinding implements ViewBinding {
    /**
     * Layout root, reached only through getRoot; it is not one of the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as the app's own MainSearchEditText subclass, so the view carrying et_search in the
     * layout must be of that class.
     */
    @NonNull
    public final MainSearchEditText etSearch;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearchInputFlag;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSearchInputAnima;

    @NonNull
    public final View vStatusBar;

    @NonNull
    public final View vTitleBg;

    @NonNull
    public final View vTopBg;

    @NonNull
    public final View vTopGradientBg;

    /**
     * Argument order matches bind's lookup order, and many parameters share a type (three
     * ImageView, two TextView, four View), so swapping two of them would still compile but store
     * views in the wrong fields.
     */
    private ActivityGroupSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull MainSearchEditText etSearch, @NonNull FrameLayout flContainer,
            @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivSearchInputFlag,
            @NonNull TextView tvSearch, @NonNull TextView tvSearchInputAnima, @NonNull View vStatusBar,
            @NonNull View vTitleBg, @NonNull View vTopBg, @NonNull View vTopGradientBg) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivSearchInputFlag = ivSearchInputFlag;
        this.tvSearch = tvSearch;
        this.tvSearchInputAnima = tvSearchInputAnima;
        this.vStatusBar = vStatusBar;
        this.vTitleBg = vTitleBg;
        this.vTopBg = vTopBg;
        this.vTopGradientBg = vTopGradientBg;
    }

    /**
     * Returns the same ConstraintLayout that bind received, narrowed from View by the cast in
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupSearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds.et_search;
        // findChildViewById is generic, so the assignment to MainSearchEditText inserts a cast; a
        // view with this id of another class fails here with ClassCastException, not with the
        // missing-view error.
        MainSearchEditText etSearchView = ViewBindings.findChildViewById(rootView, id);
        if (etSearchView != null) {
            id = ViewIds.fl_container;
            FrameLayout flContainerView = ViewBindings.findChildViewById(rootView, id);
            if (flContainerView != null) {
                id = ViewIds.iv_back;
                ImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
                if (ivBackView != null) {
                    id = ViewIds.iv_clear;
                    ImageView ivClearView = ViewBindings.findChildViewById(rootView, id);
                    if (ivClearView != null) {
                        id = ViewIds.iv_search_input_flag;
                        ImageView ivSearchInputFlagView = ViewBindings.findChildViewById(rootView, id);
                        if (ivSearchInputFlagView != null) {
                            id = ViewIds.tv_search;
                            TextView tvSearchView = ViewBindings.findChildViewById(rootView, id);
                            if (tvSearchView != null) {
                                id = ViewIds.tv_search_input_anima;
                                TextView tvSearchInputAnimaView = ViewBindings.findChildViewById(rootView, id);
                                if (tvSearchInputAnimaView != null) {
                                    id = ViewIds.v_status_bar;
                                    View vStatusBarView = ViewBindings.findChildViewById(rootView, id);
                                    if (vStatusBarView != null) {
                                        id = ViewIds.v_title_bg;
                                        View vTitleBgView = ViewBindings.findChildViewById(rootView, id);
                                        if (vTitleBgView != null) {
                                            id = ViewIds.v_top_bg;
                                            View vTopBgView = ViewBindings.findChildViewById(rootView, id);
                                            if (vTopBgView != null) {
                                                id = ViewIds.v_top_gradient_bg;
                                                View vTopGradientBgView = ViewBindings.findChildViewById(rootView, id);
                                                if (vTopGradientBgView != null) {
                                                    // Reached only once all eleven lookups have
                                                    // succeeded; the cast of rootView to
                                                    // ConstraintLayout is the only check left, and it
                                                    // throws ClassCastException if the root has another
                                                    // type.
                                                    return new ActivityGroupSearchBinding((ConstraintLayout) rootView,  etSearchView, flContainerView, ivBackView, ivClearView, ivSearchInputFlagView, tvSearchView, tvSearchInputAnimaView, vStatusBarView, vTitleBgView, vTopBgView, vTopGradientBgView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if et_search through tv_search are present but tv_search_input_anima is
        // absent, the chain stops there and id still equals ViewIds.tv_search_input_anima. The
        // message reads "Missing required view with ID: " followed by that resource's full name,
        // and v_status_bar and the views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself rather than
        // parent, which is what bind expects.
        View root = inflater.inflate(LayoutIds.activity_group_search, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
