/*
 * Binds the zoom layout, rooted at a RelativeLayout, to its close button and ZoomImageView so
 * callers get both views typed. inflate adds the inflated root to a parent only when asked and
 * always hands that root to bind, which fails at the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.ZoomImageView;

public final class ActivityZoomBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ZoomImageView ivZoom;

    private ActivityZoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
                                @NonNull ZoomImageView ivZoom) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivZoom = ivZoom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater does not attach the view. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_zoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout. Both lookups run before the cast, so a root of the wrong
     * type fails only after the ids are found.
     */
    @NonNull
    public static ActivityZoomBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_zoom;
            ZoomImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivZoom == null) {
                break missingId;
            }

            return new ActivityZoomBinding((RelativeLayout) rootView, ivClose, ivZoom);
        }
        // For instance, with iv_close present but iv_zoom absent, id holds R.id.iv_zoom here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
