/*
 * Binds the activity_store_search_container layout: a title bar with a search field, clear, back
 * and search action views, plus a FrameLayout container. inflate builds and optionally attaches
 * the tree and then calls bind. bind looks up all six children in order and either returns a
 * binding with every field set or throws naming the first missing id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityStoreSearchContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clStoreSearchTitle;

    @NonNull
    public final EditText etStoreGoodsSearch;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final TextView tvActionSearch;

    private ActivityStoreSearchContainerBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout clStoreSearchTitle,
                                                @NonNull EditText etStoreGoodsSearch,
                                                @NonNull FrameLayout flContainer, @NonNull ImageView ivClear,
                                                @NonNull ImageView ivReturn, @NonNull TextView tvActionSearch) {
        this.rootView = rootView;
        this.clStoreSearchTitle = clStoreSearchTitle;
        this.etStoreGoodsSearch = etStoreGoodsSearch;
        this.flContainer = flContainer;
        this.ivClear = ivClear;
        this.ivReturn = ivReturn;
        this.tvActionSearch = tvActionSearch;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById under rootView, and a null result
     * sends control to the error path.
     */
    @NonNull
    public static ActivityStoreSearchContainerBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        // Breaking out of this labeled block skips the return, so the code after it runs only when
        // a lookup returned null, with id left at that lookup's value.
        missingId: {
            id = ViewIds.cl_store_search_title;
            ConstraintLayout clStoreSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (clStoreSearchTitle == null) {
                break missingId;
            }

            id = ViewIds.et_store_goods_search;
            EditText etStoreGoodsSearch = ViewBindings.findChildViewById(rootView, id);
            if (etStoreGoodsSearch == null) {
                break missingId;
            }

            // Example: if et_store_goods_search is present but fl_container is missing, the break
            // fires here with id equal to ViewIds.fl_container.
            id = ViewIds.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = ViewIds.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = ViewIds.iv_return;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = ViewIds.tv_action_search;
            TextView tvActionSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvActionSearch == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all six children are found, so a root
            // of another type fails with ClassCastException.
            return new ActivityStoreSearchContainerBinding((ConstraintLayout) rootView, clStoreSearchTitle,
                    etStoreGoodsSearch, flContainer, ivClear, ivReturn, tvActionSearch);
        }
        // The int id is turned into its resource name so the exception text identifies which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityStoreSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that layout params come from parent, and it is added
        // to parent only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_store_search_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
