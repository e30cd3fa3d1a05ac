/*
 * Binds a hot-area tile: a ConstraintLayout root with an image and a text child. inflate builds
 * the tile from its layout and passes it to bind, which looks up both children and throws naming
 * the first one missing. clHomeHotArea is not a child at all but the root itself, so it and
 * getRoot return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshHomeHotAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, assigned from the root in bind rather than found by ID.
     */
    @NonNull
    public final ConstraintLayout clHomeHotArea;

    @NonNull
    public final ImageView ivHomeHotArea;

    @NonNull
    public final TextView tvHomeHotArea;

    private ItemRecyclerFreshHomeHotAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHomeHotArea, @NonNull ImageView ivHomeHotArea,
            @NonNull TextView tvHomeHotArea) {
        this.rootView = rootView;
        this.clHomeHotArea = clHomeHotArea;
        this.ivHomeHotArea = ivHomeHotArea;
        this.tvHomeHotArea = tvHomeHotArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerFreshHomeHotAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerFreshHomeHotAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so bind receives the tile root; attaching here would
        // return the parent, which is not a ConstraintLayout tile.
        View root = inflater.inflate(R.layout.item_recycler_fresh_home_hot_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerFreshHomeHotAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of another class fails with ClassCastException at
            // once, before either child ID is checked or reported.
            ConstraintLayout clHomeHotArea = (ConstraintLayout) rootView;

            // Only the two child IDs can break out of the block; the root needs no ID lookup.
            id = R.id.iv_home_hot_area;
            ImageView ivHomeHotArea = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeHotArea == null) {
                break missingId;
            }

            id = R.id.tv_home_hot_area;
            TextView tvHomeHotArea = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeHotArea == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clHomeHotArea, so both fields
            // always refer to the same view.
            return new ItemRecyclerFreshHomeHotAreaBinding((ConstraintLayout) rootView,
                    clHomeHotArea, ivHomeHotArea, tvHomeHotArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
