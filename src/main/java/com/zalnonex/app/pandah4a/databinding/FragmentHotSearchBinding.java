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

/**
 * Binding for the hot-search layout. All seven views are required and are resolved together by
 * bind.
 */
public final class FragmentHotSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout searchTitleContainer;

    @NonNull
    public final EditText searchTitleEdit;

    @NonNull
    public final ImageView searchClearIcon;

    @NonNull
    public final ImageView searchBackIcon;

    @NonNull
    public final RecyclerView hotSearchList;

    @NonNull
    public final RecyclerView searchWordsList;

    @NonNull
    public final TextView searchActionText;

    /**
     * Private, so only bind creates instances, and only after checking each view.
     */
    private FragmentHotSearchBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout searchTitleContainer,
                                     @NonNull EditText searchTitleEdit,
                                     @NonNull ImageView searchClearIcon,
                                     @NonNull ImageView searchBackIcon,
                                     @NonNull RecyclerView hotSearchList,
                                     @NonNull RecyclerView searchWordsList,
                                     @NonNull TextView searchActionText) {
        this.rootView = rootView;
        this.searchTitleContainer = searchTitleContainer;
        this.searchTitleEdit = searchTitleEdit;
        this.searchClearIcon = searchClearIcon;
        this.searchBackIcon = searchBackIcon;
        this.hotSearchList = hotSearchList;
        this.searchWordsList = searchWordsList;
        this.searchActionText = searchActionText;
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
        // With attach=false the parent only supplies layout params. Attaching happens below, and a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.fragment_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID. A root that is not a
     * ConstraintLayout fails the final cast with ClassCastException.
     */
    @NonNull
    public static FragmentHotSearchBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the failure path can name it.
        int id;
        missingId:
        {
            id = ViewIds.cl_search_title_container;
            ConstraintLayout searchTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchTitleContainer == null) {
                break missingId;
            }

            id = ViewIds.et_search_title;
            EditText searchTitleEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchTitleEdit == null) {
                break missingId;
            }

            id = ViewIds.iv_search_clear;
            ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchClearIcon == null) {
                break missingId;
            }

            // The field name differs from the ID: iv_search_title_left is bound as searchBackIcon.
            id = ViewIds.iv_search_title_left;
            ImageView searchBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchBackIcon == null) {
                break missingId;
            }

            id = ViewIds.rv_hot_search;
            RecyclerView hotSearchList = ViewBindings.findChildViewById(rootView, id);
            if (hotSearchList == null) {
                break missingId;
            }

            id = ViewIds.rv_search_words;
            RecyclerView searchWordsList = ViewBindings.findChildViewById(rootView, id);
            if (searchWordsList == null) {
                break missingId;
            }

            id = ViewIds.tv_search_action;
            TextView searchActionText = ViewBindings.findChildViewById(rootView, id);
            if (searchActionText == null) {
                break missingId;
            }

            return new FragmentHotSearchBinding((ConstraintLayout) rootView, searchTitleContainer, searchTitleEdit,
                    searchClearIcon, searchBackIcon, hotSearchList, searchWordsList, searchActionText);
        }
        // Reached only via a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
