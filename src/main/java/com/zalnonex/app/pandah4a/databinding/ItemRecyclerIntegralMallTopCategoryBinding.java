/*
 * Wraps the banner row layout so callers reach its single BGABanner without any lookups. Both
 * inflate overloads build the view tree and pass it to bind, which casts the root itself. The root
 * and bannerCategory fields hold the same BGABanner object, so a change made through either one
 * affects the same view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerIntegralMallTopCategoryBinding implements ViewBinding {
    @NonNull
    private final BGABanner rootView;

    @NonNull
    public final BGABanner bannerCategory;

    private ItemRecyclerIntegralMallTopCategoryBinding(@NonNull BGABanner rootView,
            @NonNull BGABanner bannerCategory) {
        this.rootView = rootView;
        this.bannerCategory = bannerCategory;
    }

    @Override
    @NonNull
    public BGABanner getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerIntegralMallTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerIntegralMallTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so a non-null parent only
        // supplies layout params. Attaching is done separately by addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_integral_mall_top_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerIntegralMallTopCategoryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is the banner itself, so a root of any other type fails here with
        // ClassCastException.
        BGABanner bannerCategory = (BGABanner) rootView;

        return new ItemRecyclerIntegralMallTopCategoryBinding((BGABanner) rootView, bannerCategory);
    }
}
