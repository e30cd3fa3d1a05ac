/*
 * Gives typed access to a category row's logo image and name text inside a ConstraintLayout root.
 * inflate creates the row from its layout and passes it to bind, which finds both children by ID
 * and fails fast when either is absent. Apart from the layout resource it inflates, the class
 * matches the grid variant field for field.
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

public final class ItemRecyclerFreshFirstCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCategoryLogo;

    @NonNull
    public final TextView tvCategoryName;

    /**
     * Private, so every instance is built by bind with both children already found.
     */
    private ItemRecyclerFreshFirstCategoryBinding(@NonNull ConstraintLayout rootView,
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

    @NonNull
    public static ItemRecyclerFreshFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerFreshFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used to resolve the root's layout_ attributes; attaching is done
        // separately so bind receives the root view itself. Passing true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.item_recycler_fresh_first_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerFreshFirstCategoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break leaves it holding the ID that was not found,
        // which the throw below turns into a readable resource name.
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

            // Both lookups must succeed before the root is cast; a root of another class throws
            // ClassCastException rather than the missing-view error.
            return new ItemRecyclerFreshFirstCategoryBinding((ConstraintLayout) rootView,
                    ivCategoryLogo, tvCategoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
