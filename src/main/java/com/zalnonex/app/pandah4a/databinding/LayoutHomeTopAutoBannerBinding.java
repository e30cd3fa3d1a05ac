/*
 * Gives typed access to a banner and its indicator container in a merge-rooted layout. inflate
 * pours the layout's children into a caller-supplied parent, and bind then finds both views inside
 * that parent. The resulting binding's root is the parent the caller passed in.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.youth.banner.Banner;

/**
 * A view binding for {@code R.layout.layout_home_top_auto_banner} resources with merge root tag.
 */
@SuppressWarnings("unchecked")
public final class LayoutHomeTopAutoBannerBinding implements ViewBinding {
    /**
     * The view returned from {@link #getRoot()}.
     */
    @NonNull
    private final View rootView;

    /**
     * Referenced by the view with id {@code b_home_top_auto_banner}.
     */
    @NonNull
    public final Banner bHomeTopAutoBanner;

    /**
     * Referenced by the view with id {@code ll_home_top_auto_indicator_container}.
     */
    @NonNull
    public final LinearLayout llHomeTopAutoIndicatorContainer;

    /**
     * Called only from bind, once both views are found.
     */
    private LayoutHomeTopAutoBannerBinding(@NonNull View rootView, @NonNull Banner bHomeTopAutoBanner,
            @NonNull LinearLayout llHomeTopAutoIndicatorContainer) {
        this.rootView = rootView;
        this.bHomeTopAutoBanner = bHomeTopAutoBanner;
        this.llHomeTopAutoIndicatorContainer = llHomeTopAutoIndicatorContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is mandatory because a merge layout can only be inflated into an existing
     * container; the binding returned wraps that container.
     */
    @NonNull
    public static LayoutHomeTopAutoBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation alone does not stop a null at runtime, so this check rejects it
        // with the parameter name before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent with the two-argument form attaches the merged children to it.
        inflater.inflate(R.layout.layout_home_top_auto_banner, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutHomeTopAutoBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id pointing at the first missing
        // view. The banner is checked before the indicator container, so if both are missing, the
        // banner's id is reported.
        missingId: {
            id = R.id.b_home_top_auto_banner;
            Banner bHomeTopAutoBanner = ViewBindings.findChildViewById(rootView, id);
            if (bHomeTopAutoBanner == null) {
                break missingId;
            }

            id = R.id.ll_home_top_auto_indicator_container;
            LinearLayout llHomeTopAutoIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (llHomeTopAutoIndicatorContainer == null) {
                break missingId;
            }

            return new LayoutHomeTopAutoBannerBinding(rootView, bHomeTopAutoBanner,
                    llHomeTopAutoIndicatorContainer);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
