/*
 * Gives typed access to seven child views of the layout inflated from
 * LayoutIds.fragment_hot_search, whose root is a ConstraintLayout. inflate builds the view tree
 * and passes its root to bind, and bind can also be called on a tree that already exists. bind
 * looks the children up in a set order and either returns a fully populated object or throws,
 * naming the first missing ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentHotSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSearchTitleContainer;

    /**
     * An EditText, so the view with ID et_search_title must be an EditText or a subclass of it;
     * any other type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final EditText etSearchTitle;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final ImageView ivSearchTitleLeft;

    /**
     * rvHotSearch and rvSearchWords share a type. Their order in the constructor must match bind's
     * call, because a swap would still compile and would cross the two lists.
     */
    @NonNull
    public final RecyclerView rvHotSearch;

    @NonNull
    public final RecyclerView rvSearchWords;

    @NonNull
    public final TextView tvSearchAction;

    /**
     * Reachable only from bind, and every argument has been checked for null before the call.
     */
    private FragmentHotSearchBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clSearchTitleContainer,
                                     @NonNull EditText etSearchTitle,
                                     @NonNull ImageView ivSearchClear,
                                     @NonNull ImageView ivSearchTitleLeft,
                                     @NonNull RecyclerView rvHotSearch,
                                     @NonNull RecyclerView rvSearchWords,
                                     @NonNull TextView tvSearchAction) {
        this.rootView = rootView;
        this.clSearchTitleContainer = clSearchTitleContainer;
        this.etSearchTitle = etSearchTitle;
        this.ivSearchClear = ivSearchClear;
        this.ivSearchTitleLeft = ivSearchTitleLeft;
        this.rvHotSearch = rvHotSearch;
        this.rvSearchWords = rvSearchWords;
        this.tvSearchAction = tvSearchAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false keeps the new view detached, so inflate returns it rather than parent; parent
        // still supplies layout parameters. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.fragment_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHotSearchBinding bind(@NonNull View rootView) {
        int id;
        // break missingId leaves this block with id still set to the ID whose lookup just returned
        // null; the return inside the block is the only success path.
        missingId:
        {
            id = ViewIds.cl_search_title_container;
            ConstraintLayout clSearchTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSearchTitleContainer == null) {
                break missingId;
            }

            id = ViewIds.et_search_title;
            EditText etSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (etSearchTitle == null) {
                break missingId;
            }

            id = ViewIds.iv_search_clear;
            ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClear == null) {
                break missingId;
            }

            // The field name differs from the ID: iv_search_title_left is bound as ivSearchTitleLeft.
            id = ViewIds.iv_search_title_left;
            ImageView ivSearchTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchTitleLeft == null) {
                break missingId;
            }

            id = ViewIds.rv_hot_search;
            RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvHotSearch == null) {
                break missingId;
            }

            id = ViewIds.rv_search_words;
            RecyclerView rvSearchWords = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchWords == null) {
                break missingId;
            }

            id = ViewIds.tv_search_action;
            TextView tvSearchAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchAction == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires rootView to be a
            // ConstraintLayout.
            return new FragmentHotSearchBinding((ConstraintLayout) rootView, clSearchTitleContainer, etSearchTitle,
                    ivSearchClear, ivSearchTitleLeft, rvHotSearch, rvSearchWords, tvSearchAction);
        }
        // The first missing view in lookup order is the one reported. For example, if both
        // iv_search_clear and tv_search_action are absent, the message names iv_search_clear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
