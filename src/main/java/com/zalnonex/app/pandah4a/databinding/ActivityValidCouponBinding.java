/*
 * Binds the activity_valid_coupon layout: an app bar with a toolbar and a TabLayout over a
 * ViewPager2 under a ConstraintLayout root. inflate builds and optionally attaches the tree and
 * then calls bind. bind resolves all four children in order and either returns a complete binding
 * or throws naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityValidCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ablCoupon;

    @NonNull
    public final TabLayout tlCouponList;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final ViewPager2 vpCouponList;

    private ActivityValidCouponBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablCoupon,
                                       @NonNull TabLayout tlCouponList, @NonNull ToolbarExt toolbarExtMainView,
                                       @NonNull ViewPager2 vpCouponList) {
        this.rootView = rootView;
        this.ablCoupon = ablCoupon;
        this.tlCouponList = tlCouponList;
        this.toolbarExtMainView = toolbarExtMainView;
        this.vpCouponList = vpCouponList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityValidCouponBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return, so the error code
        // after the block runs only on failure.
        missingId: {
            id = ViewIds.abl_coupon;
            AppBarLayout ablCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ablCoupon == null) {
                break missingId;
            }

            id = ViewIds.tl_coupon_list;
            TabLayout tlCouponList = ViewBindings.findChildViewById(rootView, id);
            if (tlCouponList == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            // Example: if the first three views are found but vp_coupon_list is not, id equals
            // ViewIds.vp_coupon_list when the break fires.
            id = ViewIds.vp_coupon_list;
            ViewPager2 vpCouponList = ViewBindings.findChildViewById(rootView, id);
            if (vpCouponList == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a non-ConstraintLayout
            // root fails with ClassCastException.
            return new ActivityValidCouponBinding((ConstraintLayout) rootView, ablCoupon, tlCouponList,
                    toolbarExtMainView, vpCouponList);
        }
        // getResourceName turns the failing int id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityValidCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and added to parent only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_valid_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
