/*
 * Gives typed access to the group service project detail layout: header images, a ToolbarExt,
 * several CustomSpaceTextView labels, a DefaultWebView for content, and two ConstraintLayout
 * helpers, a Group and a Layer. inflate creates the tree from its layout resource and passes the
 * root to bind. bind checks thirteen child ids one after another, nesting each lookup inside the
 * previous success, and builds the binding only when all thirteen resolve. The first absent id
 * becomes the message of a NullPointerException, and nothing is partly bound.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityGroupServiceProjectDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, a helper whose visibility and elevation settings are applied to
     * the views it references rather than drawn itself.
     */
    @NonNull
    public final Group gBottom;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivStoreIcon;

    @NonNull
    public final ImageView ivTopBg;

    /**
     * A ConstraintLayout Layer, a helper that applies its rotation, scale and translation to the
     * views it references.
     */
    @NonNull
    public final Layer layerBottom;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final CustomSpaceTextView tvBottomBtn;

    @NonNull
    public final CustomSpaceTextView tvDetailTitle;

    @NonNull
    public final CustomSpaceTextView tvName;

    @NonNull
    public final CustomSpaceTextView tvPrice;

    @NonNull
    public final CustomSpaceTextView tvStoreAddress;

    @NonNull
    public final CustomSpaceTextView tvStoreName;

    /**
     * The last field that bind resolves, so it is checked only after all twelve earlier ids have
     * been found.
     */
    @NonNull
    public final DefaultWebView wvContent;

    /**
     * Argument order follows bind's lookup order. Six parameters are CustomSpaceTextView and three
     * are ImageView, so swapping two arguments of the same type would compile but bind a label or
     * image to the wrong field.
     */
    private ActivityGroupServiceProjectDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group gBottom, @NonNull ImageView ivIcon, @NonNull ImageView ivStoreIcon,
            @NonNull ImageView ivTopBg, @NonNull Layer layerBottom, @NonNull ToolbarExt toolbarExtMainView,
             @NonNull CustomSpaceTextView tvBottomBtn,
            @NonNull CustomSpaceTextView tvDetailTitle, @NonNull CustomSpaceTextView tvName,
            @NonNull CustomSpaceTextView tvPrice, @NonNull CustomSpaceTextView tvStoreAddress,
            @NonNull CustomSpaceTextView tvStoreName, @NonNull DefaultWebView wvContent) {
        this.rootView = rootView;
        this.gBottom = gBottom;
        this.ivIcon = ivIcon;
        this.ivStoreIcon = ivStoreIcon;
        this.ivTopBg = ivTopBg;
        this.layerBottom = layerBottom;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvBottomBtn = tvBottomBtn;
        this.tvDetailTitle = tvDetailTitle;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.wvContent = wvContent;
    }

    /**
     * Returns the root passed to bind, already cast to ConstraintLayout there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupServiceProjectDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds.g_bottom;
        // Each local's declared type acts as a cast on the generic lookup result, so an id that
        // resolves to a view of another class, such as a plain View where Group is expected, fails
        // with ClassCastException at the assignment rather than with the missing-view error.
        Group gBottomView = ViewBindings.findChildViewById(rootView, id);
        if (gBottomView != null) {
            id = ViewIds.iv_icon;
            ImageView ivIconView = ViewBindings.findChildViewById(rootView, id);
            if (ivIconView != null) {
                id = ViewIds.iv_store_icon;
                ImageView ivStoreIconView = ViewBindings.findChildViewById(rootView, id);
                if (ivStoreIconView != null) {
                    id = ViewIds.iv_top_bg;
                    ImageView ivTopBgView = ViewBindings.findChildViewById(rootView, id);
                    if (ivTopBgView != null) {
                        id = ViewIds.layer_bottom;
                        Layer layerBottomView = ViewBindings.findChildViewById(rootView, id);
                        if (layerBottomView != null) {
                            id = ViewIds.toolbar_ext_main_view;
                            ToolbarExt toolbarExtMainViewView = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarExtMainViewView != null) {
                                id = ViewIds.tv_bottom_btn;
                                CustomSpaceTextView tvBottomBtnView = ViewBindings.findChildViewById(rootView, id);
                                if (tvBottomBtnView != null) {
                                    id = ViewIds.tv_detail_title;
                                    CustomSpaceTextView tvDetailTitleView = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDetailTitleView != null) {
                                        id = ViewIds.tv_name;
                                        CustomSpaceTextView tvNameView = ViewBindings.findChildViewById(rootView, id);
                                        if (tvNameView != null) {
                                            id = ViewIds.tv_price;
                                            CustomSpaceTextView tvPriceView = ViewBindings.findChildViewById(rootView, id);
                                            if (tvPriceView != null) {
                                                id = ViewIds.tv_store_address;
                                                CustomSpaceTextView tvStoreAddressView = ViewBindings.findChildViewById(rootView, id);
                                                if (tvStoreAddressView != null) {
                                                    id = ViewIds.tv_store_name;
                                                    CustomSpaceTextView tvStoreNameView = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvStoreNameView != null) {
                                                        id = ViewIds.wv_content;
                                                        DefaultWebView wvContentView = ViewBindings.findChildViewById(rootView, id);
                                                        if (wvContentView != null) {
                                                            // Every local is non-null here, and the only
                                                            // remaining check is the cast of rootView to
                                                            // ConstraintLayout.
                                                            return new ActivityGroupServiceProjectDetailBinding((ConstraintLayout) rootView, gBottomView, ivIconView, ivStoreIconView, ivTopBgView, layerBottomView, toolbarExtMainViewView
                                                                    , tvBottomBtnView, tvDetailTitleView, tvNameView, tvPriceView, tvStoreAddressView, tvStoreNameView, wvContentView);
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
            }
        }
        // For example, if tv_price is absent, the nine views before it were found, id equals
        // ViewIds.tv_price, and tv_store_address, tv_store_name and wv_content are never looked
        // up. The message names only tv_price even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGroupServiceProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root for bind; parent, if given, is used
        // only for layout params at this step.
        View root = inflater.inflate(LayoutIds.activity_group_service_project_detail, parent, false);
        // When attachToParent is true, a null parent leads to addView being called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
