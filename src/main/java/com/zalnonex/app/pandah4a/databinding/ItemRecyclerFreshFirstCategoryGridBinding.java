/*
 * Binds a grid cell showing a category logo and name, returning both children and the
 * ConstraintLayout root as typed fields. inflate inflates the grid layout and always ends in bind,
 * and bind can also be called on a cell view built elsewhere. Lookups run logo first, then name,
 * and the first missing view stops binding with an exception naming its ID.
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

public final class ItemRecyclerFreshFirstCategoryGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCategoryLogo;

    @NonNull
    public final TextView tvCategoryName;

    /**
     * Only bind calls this, which guarantees neither child is null.
     */
    private ItemRecyclerFreshFirstCategoryGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCategoryLogo, @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategoryLogo = ivCategoryLogo;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not applied until the view is
     * placed in a container.
     */
    @NonNull
    public static ItemRecyclerFreshFirstCategoryGridBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerFreshFirstCategoryGridBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the cell root itself; attaching inside
        // inflate would return the parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_recycler_fresh_first_category_grid, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerFreshFirstCategoryGridBinding bind(@NonNull View rootView) {
        int id;
        // When iv_category_logo is missing, the block is left with id still set to it, so
        // tv_category_name is never looked up and the message names the logo.
        missingId: {
            id = R.id.iv_category_logo;
            ImageView ivCategoryLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryLogo == null) {
                break missingId;
            }

            id = R.id.tv_category_name;
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            return new ItemRecyclerFreshFirstCategoryGridBinding((ConstraintLayout) rootView,
                    ivCategoryLogo, tvCategoryName);
        }
        // getResourceName gives the package-qualified name of the failed ID, so the exception text
        // shows the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
