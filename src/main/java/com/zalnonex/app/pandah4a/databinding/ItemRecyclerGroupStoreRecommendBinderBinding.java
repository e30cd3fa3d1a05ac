/*
 * View binding for R.layout.item_recycler_group_store_recommend_binder. It holds a RecyclerView of
 * recommended products, a block-name TextView and a line View. inflate() builds the layout
 * detached and passes its root to bind(). bind() runs the three lookups in order and constructs
 * the binding only when all three succeed. Otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hungrypanda.waimai.R;

public final class ItemRecyclerGroupStoreRecommendBinderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvRecommendProduct;
    @NonNull
    public final TextView tvBlockName;
    @NonNull
    public final View vLine;

    private ItemRecyclerGroupStoreRecommendBinderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvRecommendProduct, @NonNull TextView tvBlockName, @NonNull View vLine) {
        this.rootView = rootView;
        this.rvRecommendProduct = rvRecommendProduct;
        this.tvBlockName = tvBlockName;
        this.vLine = vLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerGroupStoreRecommendBinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false keeps the root detached, so parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_recycler_group_store_recommend_binder, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerGroupStoreRecommendBinderBinding bind(@NonNull View rootView) {

        // id follows each lookup, so the thrown message names the view that was not found. For
        // example, a missing tv_block_name leaves id equal to R.id.tv_block_name.
        int id = R.id.rv_recommend_product;
        RecyclerView rvRecommendProduct = ViewBindings.findChildViewById(rootView, R.id.rv_recommend_product);
        if (rvRecommendProduct != null) {
            id = R.id.tv_block_name;
            TextView tvBlockName = ViewBindings.findChildViewById(rootView, R.id.tv_block_name);
            if (tvBlockName != null) {
                // The line view's ID comes from com.hyphenate.easeui.R rather than the app's own
                // R. Renaming that resource in the library breaks this lookup.
                id = com.hyphenate.easeui.R.id.v_line;
                View vLine = ViewBindings.findChildViewById(rootView, com.hyphenate.easeui.R.id.v_line);
                if (vLine != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    return new ItemRecyclerGroupStoreRecommendBinderBinding((ConstraintLayout) rootView, rvRecommendProduct, tvBlockName, vLine);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
