/*
 * Wraps a small list row made of a ConstraintLayout root, one TextView and one plain View. inflate
 * builds the row from its layout and hands it to bind, which resolves both children and throws if
 * either is absent. The result holds only final view references.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshCategoryNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSecondCategoryName;

    @NonNull
    public final View vLineSortPrice;

    /**
     * Reachable only through bind, so both child references are known to be non-null.
     */
    private ItemRecyclerFreshCategoryNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvSecondCategoryName, @NonNull View vLineSortPrice) {
        this.rootView = rootView;
        this.tvSecondCategoryName = tvSecondCategoryName;
        this.vLineSortPrice = vLineSortPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerFreshCategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerFreshCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the root view, not the parent, is returned for
        // binding; any attachment happens through addView just after. A true flag with a null
        // parent throws at that call.
        View root = inflater.inflate(R.layout.item_recycler_fresh_category_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerFreshCategoryNameBinding bind(@NonNull View rootView) {
        int id;
        // tv_second_category_name is checked before v_line_sort_price, so when both are missing
        // the message names only the text view.
        missingId: {
            id = R.id.tv_second_category_name;
            TextView tvSecondCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondCategoryName == null) {
                break missingId;
            }

            id = R.id.v_line_sort_price;
            View vLineSortPrice = ViewBindings.findChildViewById(rootView, id);
            if (vLineSortPrice == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups succeed.
            return new ItemRecyclerFreshCategoryNameBinding((ConstraintLayout) rootView,
                    tvSecondCategoryName, vLineSortPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
